/*
 * Shows the observed VoiceType's description in the settings voice-type label whenever the value
 * changes.
 */
package app.learn.handlers;

import androidx.lifecycle.Observer;

import com.melrizo.wordlist.data.bean.VoiceType;
import com.melrizo.wordlist.ui.SettingsFragment;

public final class VoiceTypeObserver implements Observer {
    public final SettingsFragment settingsFragment;

    public VoiceTypeObserver(SettingsFragment settingsFragment) {
        this.settingsFragment = settingsFragment;
    }

    @Override
    public final void onChanged(Object obj) {
        SettingsFragment settingsFragment = this.settingsFragment;
        // A null value makes getDescription throw, so the observed data must always hold a
        // VoiceType.
        VoiceType type = (VoiceType) obj;
        settingsFragment.binding.voiceTypeText.setText(type.getDescription());
    }
}
