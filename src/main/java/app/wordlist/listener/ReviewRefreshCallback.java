package app.wordlist.listener;

import android.os.Handler;
import android.os.Looper;

import app.wordlist.dialog.EnumSelectDialog;

import com.melrizo.wordlist.ui.fragments.ReviewWordListFragment;

public final class ReviewRefreshCallback implements EnumSelectDialog.SelectionListener {

    public final ReviewWordListFragment fragment;
    public final EnumSelectDialog presenter;

    public ReviewRefreshCallback(ReviewWordListFragment fragment, EnumSelectDialog presenter) {
        this.fragment = fragment;
        this.presenter = presenter;
    }

    @Override
    public final void onSelectionChanged() {
        // The refresh is posted to the main looper to run 200 ms later. It therefore always runs
        // on the main thread, after onSelectionChanged has returned.
        new Handler(Looper.getMainLooper()).postDelayed(new ReviewTypeDialogRunnable(fragment, presenter), 200L);
    }
}
