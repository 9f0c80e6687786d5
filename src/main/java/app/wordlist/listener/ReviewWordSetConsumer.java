/*
 * Receives the set of review days from the background step and opens a date-range sheet. The sheet
 * is built from the fragment's current time condition and those days, and a
 * ReviewSelectionListener holding the fragment and the sheet is attached as its callback.
 */
package app.wordlist.listener;

import com.melrizo.wordlist.R;
import com.melrizo.wordlist.ui.fragments.ReviewWordListFragment;

import app.learn.dialog.sheet.DateRangeDialog;
import io.reactivex.rxjava3.functions.Consumer;

import java.util.HashSet;
import java.util.Objects;

public class ReviewWordSetConsumer implements Consumer {

    public final ReviewWordListFragment fragment;

    public ReviewWordSetConsumer(ReviewWordListFragment reviewWordListFragment) {
        this.fragment = reviewWordListFragment;
    }

    @Override
    public void accept(Object obj) {
        HashSet days = (HashSet) obj;
        ReviewWordListFragment fragment = this.fragment;
        // Throws before requireContext when the fragment reference is null.
        Objects.requireNonNull(fragment);
        DateRangeDialog sheet = new DateRangeDialog(fragment.requireContext(), R.style.MyBottomSheetDialogStyle, fragment.timeConditionViewModel.timeCondition.getValue(), days);
        sheet.show();
        // Assigned after show, so the sheet has no callback for the moment between the two lines.
        sheet.callback = new ReviewSelectionListener(fragment, sheet);
    }
}
