/*
 * Runnable that applies a test type picked in an EnumSelectDialog to the review list. It dismisses
 * the dialog, saves the choice as a preference, and resets the adapter and its filters only when
 * the type actually changed.
 */
package app.wordlist.listener;

import app.util2.PreferenceHelper;
import app.wordlist.dialog.EnumSelectDialog;
import com.melrizo.wordlist.data.bean.study.TestType;
import com.melrizo.wordlist.ui.fragments.ReviewWordListFragment;

public final class ReviewTypeDialogRunnable implements Runnable {
    public final EnumSelectDialog dialog;
    public final ReviewWordListFragment fragment;

    public ReviewTypeDialogRunnable(ReviewWordListFragment fragment, EnumSelectDialog dialog) {
        super();
        this.fragment = fragment;
        this.dialog = dialog;
    }

    @Override
    public final void run() {
        this.dialog.dismiss();
        TestType testType = (TestType) this.dialog.selected;
        // The preference is written before the comparison, so it is saved even when the type is
        // unchanged.
        PreferenceHelper.setTestType(this.fragment.requireContext(), testType);
        // A reference comparison. setTestState receives null for its other two arguments, and
        // updateFilters then runs with the new type.
        if (testType != this.fragment.studyWordListAdapter.getTestType()) {
            this.fragment.studyWordListAdapter.setTestState(testType, null, null);
            this.fragment.updateFilters();
        }
    }
}
