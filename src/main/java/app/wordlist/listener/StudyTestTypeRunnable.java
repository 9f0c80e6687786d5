/*
 * Runnable that applies a test type picked in an EnumSelectDialog to the study list. It dismisses
 * the dialog, saves the choice as a preference, and resets the adapter and its filters only when
 * the type changed.
 */
package app.wordlist.listener;

import app.util2.PreferenceHelper;
import app.wordlist.dialog.EnumSelectDialog;
import com.melrizo.wordlist.data.bean.study.TestType;
import com.melrizo.wordlist.ui.fragments.StudyWordListFragment;

public final class StudyTestTypeRunnable implements Runnable {
    public final EnumSelectDialog dialog;
    public final StudyWordListFragment fragment;

    public StudyTestTypeRunnable(StudyWordListFragment fragment, EnumSelectDialog dialog) {
        super();
        this.fragment = fragment;
        this.dialog = dialog;
    }

    @Override
    public final void run() {
        this.dialog.dismiss();
        TestType testType = (TestType) this.dialog.selected;
        // The preference is written before the comparison, so it is saved even when the type is
        // the same.
        PreferenceHelper.setTestType(this.fragment.requireContext(), testType);
        // A reference comparison. setTestState receives null for its other two arguments before
        // the filters are rebuilt.
        if (testType != this.fragment.adapter.getTestType()) {
            this.fragment.adapter.setTestState(testType, null, null);
            this.fragment.updateFilters();
        }
    }
}
