package app.learn.handlers;

import com.melrizo.wordlist.data.bean.condition.ExamDictType;
import com.melrizo.wordlist.ui.LearnFragment;

import app.learn.dialog.sheet.ExamStudyPlanDialog;

import java.util.Objects;

/**
 * Receives the exam type picked in the sheet and starts creating the plan, keeping the progress
 * dialog up until a result or an error arrives.
 */
public final class PlanSubmitListener implements ExamStudyPlanDialog.ExamTypeListener {
  public final LearnFragment fragment;
  public final ExamStudyPlanDialog bottomSheet;
  public final c.b.c.j_2 dialog;

  public PlanSubmitListener(LearnFragment fragment, c.b.c.j_2 dialog,
      ExamStudyPlanDialog bottomSheet) {
    this.fragment = fragment;
    this.dialog = dialog;
    this.bottomSheet = bottomSheet;
  }

  @Override public void onExamTypeSelected(ExamDictType type) {
    Objects.requireNonNull(fragment);
    // Shown before the work starts; both the result consumer and the error consumer dismiss it.
    dialog.show();
    Objects.requireNonNull(type, "item is null");
    // Create the study plan in the background, then report the result on the main thread.
    new f.a.a.e.e.a.f_2<>(type).i(f.a.a.a.a.b_2.a()).f(f.a.a.h.a.b)
        .e(new InsertWordsFunction(fragment, bottomSheet)).f(f.a.a.a.a.b_2.a())
        .g(new ToastResultConsumer(fragment, dialog), new DismissOnErrorConsumer(dialog),
            f.a.a.e.b.a.c);
    // The sheet closes at once, but InsertWordsFunction still reads its study plan when the
    // background step runs.
    bottomSheet.dismiss();
  }
}
