package app.wordlist.listener;

import c.b.c.j_2;

import com.melrizo.wordlist.data.bean.condition.ExamDictType;
import com.melrizo.wordlist.ui.fragments.ManageStudyPlanFragment;

import java.util.Objects;

import app.learn.dialog.sheet.ExamStudyPlanDialog;
import f.a.a.a.a.AndroidSchedulers;
import f.a.a.h.Schedulers;

public final class ExamDictTypeSelectListener implements ExamStudyPlanDialog.ExamTypeListener {
    public final ManageStudyPlanFragment fragment;
    public final j_2 progressDialog;
    public final ExamStudyPlanDialog dialog;

    public ExamDictTypeSelectListener(ManageStudyPlanFragment fragment, j_2 progressDialog, ExamStudyPlanDialog dialog) {
        this.fragment = fragment;
        this.progressDialog = progressDialog;
        this.dialog = dialog;
    }

    @Override
    public final void onExamTypeSelected(ExamDictType examDictType) {
        // Shown before the work starts. Both the result consumer and the error handler receive the
        // same progress dialog.
        progressDialog.show();
        Objects.requireNonNull(examDictType, "item is null");
        // The plan is built on the background scheduler, and the outcome is delivered on the main
        // thread.
        new f.a.a.e.e.a.f_2<>(examDictType).i(AndroidSchedulers.mainThread()).f(Schedulers.b)
                .e(new ExamPlanMapper(fragment, dialog)).f(AndroidSchedulers.mainThread())
                .g(new ExamPlanResultConsumer(fragment, progressDialog), new ExamPlanErrorHandler(progressDialog),
                        f.a.a.e.b.a.c);
        // Runs right after subscribing, not after the plan is built. ExamPlanMapper still holds
        // the dialog reference.
        dialog.dismiss();
    }
}
