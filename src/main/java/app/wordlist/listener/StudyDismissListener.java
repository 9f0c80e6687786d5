/*
 * Selection listener for the study list's test-type dialog that hands the work to
 * StudyTestTypeRunnable on the main thread.
 */
package app.wordlist.listener;

import android.os.Handler;
import android.os.Looper;

import app.wordlist.dialog.EnumSelectDialog;
import com.melrizo.wordlist.ui.fragments.StudyWordListFragment;

public final class StudyDismissListener implements EnumSelectDialog.SelectionListener {
    public final EnumSelectDialog dialog;
    public final StudyWordListFragment fragment;

    public StudyDismissListener(StudyWordListFragment fragment, EnumSelectDialog dialog) {
        super();
        this.fragment = fragment;
        this.dialog = dialog;
    }

    @Override
    public final void onSelectionChanged() {
        // The runnable runs 200 ms later on the main looper, so it reads dialog.selected as it is
        // then, not as it was at this call.
        new Handler(Looper.getMainLooper()).postDelayed(new StudyTestTypeRunnable(this.fragment, this.dialog), 200L);
    }
}
