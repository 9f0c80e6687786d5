package app.wordlist.listener;

import com.melrizo.wordlist.ui.fragments.ReviewWordListFragment;

import app.learn.dialog.sheet.DateRangeDialog;

/**
 * Holds the review fragment together with its date range dialog for the dialog's callback; it only
 * stores them and declares no overrides itself.
 */
public final class ReviewSelectionListener implements DateRangeDialog.DateRangeCallback {
    /**
     * The fragment this listener belongs to.
     */
    public final ReviewWordListFragment fragment;

    /**
     * The dialog this listener belongs to.
     */
    public final DateRangeDialog selectionHelper;

    /**
     * Constructor for ReviewSelectionListener.
     *
     * @param fragment        The fragment this listener belongs to.
     * @param selectionHelper The dialog this listener belongs to.
     */
    public ReviewSelectionListener(ReviewWordListFragment fragment, DateRangeDialog selectionHelper) {
        this.fragment = fragment;
        this.selectionHelper = selectionHelper;
    }

}
