package app.wordlist.listener;

import c.b.c.j_2;

import com.melrizo.wordlist.ui.fragments.ExamWordListFragment;

import app.learn.dialog.sheet.StudyPlanDialog;
import f.a.a.a.a.AndroidSchedulers;
import f.a.a.b.Observable;
import f.a.a.e.b.Functions;
import f.a.a.h.Schedulers;

import java.util.Objects;

public final class ExamWordListTaskStarter implements StudyPlanDialog.ConfirmListener {
    public final ExamWordListFragment fragment;
    public final j_2 dialog;
    public final StudyPlanDialog sheet;

    public ExamWordListTaskStarter(ExamWordListFragment examWordListFragment, j_2 alertDialog, StudyPlanDialog studyPlanDialog) {
        this.fragment = examWordListFragment;
        this.dialog = alertDialog;
        this.sheet = studyPlanDialog;
    }

    @Override
    public final void onConfirm() {
        ExamWordListFragment fragment = this.fragment;
        j_2 dialog = this.dialog;
        StudyPlanDialog sheet = this.sheet;
        Objects.requireNonNull(fragment);
        // The dialog is shown before the chain starts, and both the success and the error consumer
        // receive it.
        dialog.show();
        Observable.d(Boolean.TRUE).i(AndroidSchedulers.a()).f(Schedulers.b).e(new ExamWordLoadFunction(fragment)).e(new DialogFunction(fragment, sheet))
                .f(AndroidSchedulers.a()).g(new SaveWordListConsumer(fragment, dialog), new WordListErrorConsumer(dialog), Functions.c);
        // The sheet is dismissed right after the chain is set up, not when it finishes;
        // DialogFunction keeps its own reference to the sheet.
        sheet.dismiss();
    }
}
