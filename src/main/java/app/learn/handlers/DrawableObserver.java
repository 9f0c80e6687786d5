/*
 * A consumer that shows each received Drawable in the settings screen's background preview; any
 * item that is not a Drawable fails the cast.
 */
package app.learn.handlers;

import android.graphics.drawable.Drawable;

import com.melrizo.wordlist.ui.SettingsFragment;

import io.reactivex.rxjava3.functions.Consumer;

public final class DrawableObserver implements Consumer {

    public final SettingsFragment fragment;

    public DrawableObserver(SettingsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void accept(Object o) {
        SettingsFragment fragment = this.fragment;
        fragment.binding.previewBackground.setImageDrawable((Drawable) o);
    }
}
