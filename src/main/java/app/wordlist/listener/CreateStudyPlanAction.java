/*
 * Reacts to confirmation of the study-plan sheet by showing a progress dialog, then running two
 * mapping steps (with the fragment and the sheet) off the main thread. The outcome goes to a
 * result consumer, or to an error handler that receives the same progress dialog. The sheet is
 * dismissed as soon as the chain is subscribed, not when the work finishes.
 */
package app.wordlist.listener;

import app.learn.dialog.sheet.StudyPlanDialog;

import androidx.appcompat.app.AlertDialog;

import com.melrizo.wordlist.ui.fragments.UserWordListFragment;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.schedulers.Schedulers;

public final class CreateStudyPlanAction implements StudyPlanDialog.ConfirmListener {
    public final UserWordListFragment fragment;
    public final AlertDialog dialog;
    public final StudyPlanDialog planDialog;

    public CreateStudyPlanAction(UserWordListFragment fragment, AlertDialog dialog, StudyPlanDialog planDialog) {
        this.fragment = fragment;
        this.dialog = dialog;
        this.planDialog = planDialog;
    }

    @Override
    public final void onConfirm() {
        // The progress dialog is shown before subscribe is called, so it is already on screen by
        // the time the result consumer or the error handler runs; both of them receive this
        // dialog.
        dialog.show();
        // build the plan on the io scheduler and report the result on the main thread
        Observable.just(Boolean.TRUE)
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(Schedulers.io())
                .map(new WordListCountFunction(fragment))
                .map(new UserWordListSaveFunction(fragment, planDialog))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new WordListResultConsumer(fragment, dialog), new ProgressDismissErrorHandler(dialog));
        // Runs right after subscribe returns, while the mapping steps run on the io scheduler, so
        // the sheet can close before the plan has been saved.
        planDialog.dismiss();
    }
}
