/*
 * Handles an exam type picked in the study-plan sheet: it shows a progress dialog, builds the plan
 * off the main thread, and reports the result back on the main thread.
 */
package app.wordlist.listener;

import androidx.appcompat.app.AlertDialog;

import com.melrizo.wordlist.data.bean.condition.ExamDictType;
import com.melrizo.wordlist.ui.fragments.ManageStudyPlanFragment;

import java.util.Objects;

import app.learn.dialog.sheet.ExamStudyPlanDialog;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.schedulers.Schedulers;
import io.reactivex.rxjava3.core.Observable;

public final class ExamDictTypeSelectListener implements ExamStudyPlanDialog.ExamTypeListener {
    public final ManageStudyPlanFragment fragment;
    public final AlertDialog progressDialog;
    public final ExamStudyPlanDialog dialog;

    public ExamDictTypeSelectListener(ManageStudyPlanFragment fragment, AlertDialog progressDialog, ExamStudyPlanDialog dialog) {
        this.fragment = fragment;
        this.progressDialog = progressDialog;
        this.dialog = dialog;
    }

    @Override
    public final void onExamTypeSelected(ExamDictType examDictType) {
        // The dialog is shown before the null check, so a null type throws NullPointerException
        // while the progress dialog is already visible.
        progressDialog.show();
        Objects.requireNonNull(examDictType, "item is null");
        // StudyPlanCreator runs on the io scheduler, then ManageStudyPlanResultConsumer runs on
        // the main thread; any error goes to DismissOnErrorConsumer, which gets the same progress
        // dialog.
        Observable.just(examDictType).subscribeOn(AndroidSchedulers.mainThread()).observeOn(Schedulers.io())
                .map(new StudyPlanCreator(fragment, dialog)).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ManageStudyPlanResultConsumer(fragment, progressDialog), new DismissOnErrorConsumer(progressDialog));
        // Runs right after subscribing, not after the plan is built. StudyPlanCreator still holds
        // the dialog reference.
        dialog.dismiss();
    }
}
