/*
 * Applies the dark theme picked in a list dialog. The item index selects a DarkThemeMode, which is
 * published to the settings view model, saved by name in shared preferences, applied through
 * PreferenceHelper, and the dialog is closed.
 */
package app.learn.handlers;

import android.content.DialogInterface;
import android.content.SharedPreferences;

import androidx.lifecycle.MutableLiveData;

import app.util2.PreferenceHelper;
import app.viewmodel.SettingsViewModel;

import com.melrizo.wordlist.MyApplication;
import com.melrizo.wordlist.data.bean.settings.DarkThemeMode;
import com.melrizo.wordlist.ui.SettingsFragment;

public final class DarkThemeClickListener implements DialogInterface.OnClickListener {

    public final SettingsFragment fragment;

    public DarkThemeClickListener(SettingsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        SettingsFragment fragment = this.fragment;
        // which is the picked position. Negative values, such as the dialog's button constants,
        // and indexes past the enum return at once and leave the dialog open; for example, with N
        // modes, which = N returns here.
        if (which < 0 || which >= DarkThemeMode.values().length) {
            return;
        }
        DarkThemeMode themeMode = DarkThemeMode.values()[which];
        SettingsViewModel viewModel = fragment.viewModel;
        MutableLiveData<DarkThemeMode> themeModeData = viewModel.darkThemeMode;
        if (themeModeData != null) {
            themeModeData.setValue(themeMode);
        } else {
            viewModel.darkThemeMode = new MutableLiveData<>(themeMode);
        }
        SharedPreferences.Editor editor = MyApplication.appContext
                .getSharedPreferences("WORD_LIST_SHARED_PREFERENCE", 0).edit();
        // Storing name() ties the saved value to the enum constant's name, not to its position.
        editor.putString("dark_theme_mode", themeMode.name());
        editor.apply();
        // The theme is applied only after the choice is saved, so the stored value already matches
        // what is shown.
        PreferenceHelper.applyDarkTheme(themeMode);
        dialog.dismiss();
    }
}
