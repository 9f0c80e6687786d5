/*
 * On a tap, takes the fragment from the adapter's listener, which is cast to
 * SetListBackgroundBridge. It then posts a ListBackgroundSaver for the tapped path to the main
 * looper.
 */
package app.dict.browse;

import android.os.Handler;
import android.os.Looper;
import android.view.View;

import com.melrizo.wordlist.ui.fragments.SetListBackgroundFragment;

import app.wordlist.listener.ListBackgroundSaver;
import app.wordlist.listener.SetListBackgroundBridge;

public final class BackgroundSelectClickListener implements View.OnClickListener {
    public final BackgroundListAdapter adapter;
    public final String path;

    @Override
    public final void onClick(View it) {
        SetListBackgroundFragment fragment = ((SetListBackgroundBridge) this.adapter.listener).fragment;
        // The save runs 200 ms after the tap on the main thread, not inside the click callback
        // itself.
        new Handler(Looper.getMainLooper()).postDelayed(new ListBackgroundSaver(fragment, this.path), 200L);
    }

    public BackgroundSelectClickListener(BackgroundListAdapter adapter, String path) {
        this.adapter = adapter;
        this.path = path;
    }
}
