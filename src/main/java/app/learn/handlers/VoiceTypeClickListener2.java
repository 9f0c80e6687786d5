/*
 * Handles a pick in the voice-type dialog. The row index selects a VoiceType, which is published
 * to the settings view model's LiveData and saved to shared preferences, and then the dialog
 * closes.
 */
package app.learn.handlers;

import android.content.DialogInterface;
import android.content.SharedPreferences;

import app.viewmodel.SettingsViewModel;

import com.melrizo.wordlist.MyApplication;
import com.melrizo.wordlist.data.bean.VoiceType;
import com.melrizo.wordlist.ui.SettingsFragment;

import java.util.Objects;

public final class VoiceTypeClickListener2 implements DialogInterface.OnClickListener {
    public final SettingsFragment settingsFragment;

    public VoiceTypeClickListener2(SettingsFragment settingsFragment) {
        this.settingsFragment = settingsFragment;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        SettingsFragment fragment = this.settingsFragment;
        Objects.requireNonNull(fragment);
        // An index outside values() returns early, leaving the dialog open and nothing saved.
        if (i < 0 || i >= VoiceType.values().length) {
            return;
        }
        VoiceType voiceType = VoiceType.values()[i];
        SettingsViewModel viewModel = fragment.viewModel;
        androidx.lifecycle.MutableLiveData<VoiceType> voiceTypeData = viewModel.voiceType;
        // setValue notifies current observers such as VoiceTypeObserver; when no LiveData exists
        // yet, a new one is created holding the choice.
        if (voiceTypeData != null) {
            voiceTypeData.setValue(voiceType);
        } else {
            viewModel.voiceType = new androidx.lifecycle.MutableLiveData<>(voiceType);
        }
        // Persist the chosen voice type
        SharedPreferences.Editor editor = MyApplication.appContext.getSharedPreferences("WORD_LIST_SHARED_PREFERENCE", 0)
                .edit();
        // The enum constant's name is what gets stored, so renaming a constant changes what is
        // written; apply writes in the background.
        editor.putString("voice_type", voiceType.name());
        editor.apply();
        dialogInterface.dismiss();
    }
}
