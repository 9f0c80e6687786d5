/*
 * A LiveData observer that writes each received string into the settings screen's cache size text
 * view.
 */
package app.learn.handlers;

import androidx.lifecycle.Observer;

import com.melrizo.wordlist.ui.SettingsFragment;

public final class TextObserver implements Observer {

    public final SettingsFragment fragment;

    public TextObserver(SettingsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object o) {
        SettingsFragment fragment = this.fragment;
        fragment.binding.cacheSizeText.setText((String) o);
    }
}
