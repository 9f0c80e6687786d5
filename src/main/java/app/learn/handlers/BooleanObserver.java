/*
 * Pushes each observed Boolean onto the settings screen's auto-play switch through the fragment's
 * view binding.
 */
package app.learn.handlers;

import androidx.lifecycle.Observer;

import com.melrizo.wordlist.ui.SettingsFragment;

public final class BooleanObserver implements Observer {
    public final SettingsFragment settingsFragment;

    public BooleanObserver(SettingsFragment settingsFragment) {
        this.settingsFragment = settingsFragment;
    }

    @Override
    public final void onChanged(Object obj) {
        // A null value fails on unboxing, so the observed data must hold a value.
        this.settingsFragment.binding.autoPlaySwitch.setChecked((Boolean) obj);
    }
}
