/*
 * Receives the exam type picked in the plan bottom sheet. It shows the progress dialog and runs
 * InsertWordsFunction on an IO thread. It then reports back on the main thread through
 * ToastResultConsumer on success or DismissOnErrorConsumer on error, and both of them dismiss the
 * dialog. The sheet is closed right after subscribing, without waiting for the result.
 */
package app.learn.handlers;

import com.melrizo.wordlist.data.bean.condition.ExamDictType;
import com.melrizo.wordlist.ui.LearnFragment;

import app.learn.dialog.sheet.ExamStudyPlanDialog;

import java.util.Objects;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.schedulers.Schedulers;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;

public final class PlanSubmitListener implements ExamStudyPlanDialog.ExamTypeListener {
  public final LearnFragment fragment;
  public final ExamStudyPlanDialog bottomSheet;
  public final androidx.appcompat.app.AlertDialog dialog;

  public PlanSubmitListener(LearnFragment fragment, androidx.appcompat.app.AlertDialog dialog,
      ExamStudyPlanDialog bottomSheet) {
    this.fragment = fragment;
    this.dialog = dialog;
    this.bottomSheet = bottomSheet;
  }

  @Override public void onExamTypeSelected(ExamDictType type) {
    Objects.requireNonNull(fragment);
    dialog.show();
    Objects.requireNonNull(type, "item is null");
    // Create the study plan in the background, then report the result on the main thread.
    Observable.just(type).subscribeOn(AndroidSchedulers.mainThread()).observeOn(Schedulers.io())
        .map(new InsertWordsFunction(fragment, bottomSheet)).observeOn(AndroidSchedulers.mainThread())
        .subscribe(new ToastResultConsumer(fragment, dialog), new DismissOnErrorConsumer(dialog));
    // Closing happens before the background work ends, and InsertWordsFunction may read the plan
    // from this sheet after it is dismissed.
    bottomSheet.dismiss();
  }
}
