/*
 * A LiveData observer that shows the description of each received DarkThemeMode in the settings
 * screen's dark theme text; the value must be non-null.
 */
package app.learn.handlers;

import androidx.lifecycle.Observer;

import com.melrizo.wordlist.data.bean.settings.DarkThemeMode;
import com.melrizo.wordlist.ui.SettingsFragment;

public final class ThemeModeObserver implements Observer {

    public final SettingsFragment fragment;

    public ThemeModeObserver(SettingsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object o) {
        SettingsFragment fragment = this.fragment;
        fragment.binding.darkThemeText.setText(((DarkThemeMode) o).getDescription());
    }
}
