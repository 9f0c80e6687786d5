/*
 * Opens the exam study plan bottom sheet when the view is clicked. A progress dialog is built
 * first but not shown. The sheet's behavior gets the sheet's own callback, and a
 * PlanSubmitListener receives both the dialog and the sheet, so picking an exam type shows the
 * dialog and starts plan creation.
 */
package app.learn.handlers;

import android.view.View;
import android.widget.FrameLayout;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.melrizo.wordlist.R;
import com.melrizo.wordlist.ui.LearnFragment;

import app.wordlist.dialog.ProgressDialog;
import app.learn.dialog.sheet.ExamStudyPlanDialog;

public final class CreatePlanClickListener implements View.OnClickListener {
  public final LearnFragment fragment;

  public CreatePlanClickListener(LearnFragment fragment) {
    this.fragment = fragment;
  }

  @Override public void onClick(View v) {
    String msg = fragment.requireContext().getString(R.string.creating_study_plan);
    // Only created here; PlanSubmitListener calls show() once an exam type is picked.
    androidx.appcompat.app.AlertDialog dialog =
        new ProgressDialog(fragment.requireContext(), R.style.AlertDialogTheme, msg).create();
    ExamStudyPlanDialog bottomSheet = new ExamStudyPlanDialog(fragment.requireContext(),
        R.style.MyBottomSheetDialogStyle);

    BottomSheetBehavior<FrameLayout> mBehavior = bottomSheet.getBehavior();

    // The sheet callback is attached only when the sheet has a behavior; otherwise the behavior
    // field is left unset.
    if (mBehavior != null) {
      bottomSheet.behavior = mBehavior;
      mBehavior.addBottomSheetCallback(bottomSheet.sheetCallback);
    }
    bottomSheet.examTypeListener =
        new PlanSubmitListener(fragment, dialog, bottomSheet);
    bottomSheet.show();
  }
}
