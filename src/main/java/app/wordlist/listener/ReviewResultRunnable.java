/*
 * Runnable run after a test-result choice in an EnumSelectDialog. It closes the dialog, stores the
 * chosen TestResult in the fragment's TestResultViewModel, and reloads the review word list.
 */
package app.wordlist.listener;

import app.viewmodel.voice.TestResultViewModel;
import app.wordlist.dialog.EnumSelectDialog;
import com.melrizo.wordlist.data.bean.study.TestResult;
import com.melrizo.wordlist.ui.fragments.ReviewWordListFragment;

import java.util.Objects;

public final class ReviewResultRunnable implements Runnable {
    public final EnumSelectDialog dialog;
    public final ReviewWordListFragment fragment;

    public ReviewResultRunnable(ReviewWordListFragment fragment, EnumSelectDialog dialog) {
        super();
        this.fragment = fragment;
        this.dialog = dialog;
    }

    @Override
    public final void run() {
        this.dialog.dismiss();
        // selected may be null, and then the stored result is left unchanged.
        TestResult testResult = (TestResult) this.dialog.selected;
        TestResultViewModel viewModel = this.fragment.testResultViewModel;
        // With no view model this throws NullPointerException before anything is stored; the
        // dialog is already dismissed by then.
        Objects.requireNonNull(viewModel);
        if (testResult != null) {
            viewModel.testResult.setValue(testResult);
        }
        // The reload runs whether or not a result was chosen, with false passed straight through
        // to refreshWords.
        this.fragment.refreshWords(false);
    }
}
