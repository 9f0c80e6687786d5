/*
 * Handles confirmation of the exam study-plan sheet by showing a progress dialog and starting a
 * background chain. The chain runs ExamFilterMapper and then ExamPlanSaver on the IO scheduler,
 * and hands results back on the main thread. ExamWordListResultHandler receives the result and
 * DismissOnErrorObserver receives any error, and both get the progress dialog.
 */
package app.wordlist.listener;

import androidx.appcompat.app.AlertDialog;

import com.melrizo.wordlist.ui.fragments.ExamWordListFragment;

import app.learn.dialog.sheet.StudyPlanDialog;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.Objects;

public final class ExamWordListTaskStarter implements StudyPlanDialog.ConfirmListener {
    public final ExamWordListFragment fragment;
    public final AlertDialog dialog;
    public final StudyPlanDialog sheet;

    public ExamWordListTaskStarter(ExamWordListFragment examWordListFragment, AlertDialog alertDialog, StudyPlanDialog studyPlanDialog) {
        this.fragment = examWordListFragment;
        this.dialog = alertDialog;
        this.sheet = studyPlanDialog;
    }

    @Override
    public final void onConfirm() {
        ExamWordListFragment fragment = this.fragment;
        AlertDialog dialog = this.dialog;
        StudyPlanDialog sheet = this.sheet;
        // Throws before the dialog is shown or any work starts when the fragment reference is
        // null.
        Objects.requireNonNull(fragment);
        // Shown before the chain is built, so it is visible during the IO work and the completion
        // handlers can close it.
        dialog.show();
        Observable.just(Boolean.TRUE).subscribeOn(AndroidSchedulers.mainThread()).observeOn(Schedulers.io()).map(new ExamFilterMapper(fragment)).map(new ExamPlanSaver(fragment, sheet))
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new ExamWordListResultHandler(fragment, dialog), new DismissOnErrorObserver(dialog));
        // The sheet is dismissed right after the chain is set up, not when it finishes;
        // ExamPlanSaver keeps its own reference to the sheet.
        sheet.dismiss();
    }
}
