/*
 * Selection listener for an EnumSelectDialog that, on each change, schedules a
 * ReviewResultRunnable for the fragment and dialog to run on the main thread 200 ms later.
 */
package app.wordlist.listener;

import android.os.Handler;
import android.os.Looper;

import app.wordlist.dialog.EnumSelectDialog;
import com.melrizo.wordlist.ui.fragments.ReviewWordListFragment;

import java.util.Objects;

public final class ReviewDelayedRunner implements EnumSelectDialog.SelectionListener {
    public final ReviewWordListFragment fragment;

    public final EnumSelectDialog presenter;

    public ReviewDelayedRunner(ReviewWordListFragment fragment, EnumSelectDialog presenter) {
        this.fragment = fragment;
        this.presenter = presenter;
    }

    /**
     * A new main-looper Handler is made per call, so each change posts its own runnable, and
     * earlier posts are not cancelled.
     */
    @Override
    public final void onSelectionChanged() {
        ReviewWordListFragment fragment = this.fragment;
        EnumSelectDialog dialog = this.presenter;
        Objects.requireNonNull(fragment);
        (new Handler(Looper.getMainLooper())).postDelayed(new ReviewResultRunnable(fragment, dialog), 200L);
    }

}
