/*
 * Toolbar menu handler for the study-plan management screen. Choosing the create-exam-plan item
 * builds a progress dialog and a bottom-sheet ExamStudyPlanDialog. It then gives the sheet an
 * ExamDictTypeSelectListener that holds the fragment, the progress dialog and the sheet, so the
 * later exam-type selection is handled with all three at hand.
 */
package app.wordlist.listener;

import android.view.MenuItem;
import android.widget.FrameLayout;

import androidx.appcompat.widget.Toolbar;

import androidx.appcompat.app.AlertDialog;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.melrizo.wordlist.R;
import com.melrizo.wordlist.ui.fragments.ManageStudyPlanFragment;

import app.learn.dialog.sheet.ExamStudyPlanDialog;
import app.wordlist.dialog.ProgressDialog;

public class ManageStudyPlanMenuListener implements Toolbar.OnMenuItemClickListener {
    public final ManageStudyPlanFragment fragment;

    public ManageStudyPlanMenuListener(ManageStudyPlanFragment fragment) {
        super();
        this.fragment = fragment;
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        // Any item other than create_exam_study_plan falls through with nothing done.
        switch(item.getItemId()) {
            case R.id.create_exam_study_plan: {
                ManageStudyPlanFragment fragment = this.fragment;
                // The progress dialog is only created here and handed to ExamDictTypeSelectListener; it
                // is not shown at this point.
                ProgressDialog progressDialog = new ProgressDialog(this.fragment.requireContext(), R.style.AlertDialogTheme, this.fragment.requireContext().getString(R.string.creating_study_plan));
                AlertDialog dialog = progressDialog.create();
                // Both dialogs take their context from requireContext, which throws
                // IllegalStateException if the fragment is not attached.
                ExamStudyPlanDialog examDialog = new ExamStudyPlanDialog(this.fragment.requireContext(), R.style.MyBottomSheetDialogStyle);
                BottomSheetBehavior<FrameLayout> behavior = examDialog.getBehavior();
                // examDialog.behavior is assigned only when getBehavior() returns non-null;
                // otherwise it keeps its previous value.
                if(behavior != null) {
                    examDialog.behavior = behavior;
                    // Registers the sheet's own callback with the behavior, so the sheet is told
                    // about the state changes of its bottom-sheet container.
                    behavior.addBottomSheetCallback(examDialog.sheetCallback);
                }

                // The listener is set before show(), so it is in place before any selection can be
                // made in the sheet.
                examDialog.examTypeListener = new ExamDictTypeSelectListener(fragment, dialog, examDialog);
                examDialog.show();
                break;
            }
        }

        // False is returned for every item, including the handled one, so the toolbar treats the
        // click as not consumed.
        return false;
    }
}
