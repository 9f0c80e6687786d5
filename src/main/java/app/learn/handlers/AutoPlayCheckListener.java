/*
 * Handles the auto-play switch on the settings screen. The new state is saved to shared
 * preferences under auto_play_voice, then pushed into the settings view model's autoPlayEnabled
 * LiveData.
 */
package app.learn.handlers;

import android.content.SharedPreferences;
import android.widget.CompoundButton;

import androidx.lifecycle.MutableLiveData;

import app.viewmodel.SettingsViewModel;

import com.melrizo.wordlist.MyApplication;
import com.melrizo.wordlist.ui.SettingsFragment;

public final class AutoPlayCheckListener implements CompoundButton.OnCheckedChangeListener {

    public final SettingsFragment fragment;

    public AutoPlayCheckListener(SettingsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        SettingsViewModel viewModel = fragment.viewModel;
        SharedPreferences.Editor editor = MyApplication.appContext
                .getSharedPreferences("WORD_LIST_SHARED_PREFERENCE", 0).edit();
        editor.putBoolean("auto_play_voice", isChecked);
        // apply() commits in memory at once and writes to disk in the background, so the UI thread
        // does not wait on storage.
        editor.apply();
        MutableLiveData<Boolean> autoPlayData = viewModel.autoPlayEnabled;
        // If the holder was never created, a new one is installed that already carries the value;
        // setValue is valid here because checked-change callbacks run on the main thread.
        if (autoPlayData != null) {
            autoPlayData.setValue(isChecked);
        } else {
            viewModel.autoPlayEnabled = new MutableLiveData<>(Boolean.valueOf(isChecked));
        }
    }
}
