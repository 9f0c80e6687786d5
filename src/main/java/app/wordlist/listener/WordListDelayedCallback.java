/*
 * Order-change listener for the word list's OrderDialog that schedules WordListOrderRunnable on
 * the main thread 200 ms after each change.
 */
package app.wordlist.listener;

import android.os.Handler;
import android.os.Looper;

import app.wordlist.dialog.OrderDialog;
import com.melrizo.wordlist.ui.fragments.WordListFragment;

public final class WordListDelayedCallback implements OrderDialog.OrderChangeListener {
    public final OrderDialog dialog;
    public final WordListFragment fragment;

    public WordListDelayedCallback(WordListFragment fragment, OrderDialog dialog) {
        super();
        this.fragment = fragment;
        this.dialog = dialog;
    }

    @Override
    public final void onChanged() {
        // A new Handler is made on each call. Repeated changes within 200 ms each schedule their
        // own runnable, and none is cancelled.
        new Handler(Looper.getMainLooper()).postDelayed(new WordListOrderRunnable(this.fragment, this.dialog), 200L);
    }
}
