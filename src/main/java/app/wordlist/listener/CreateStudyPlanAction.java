package app.wordlist.listener;

import app.learn.dialog.sheet.StudyPlanDialog;

import c.b.c.j_2;

import com.melrizo.wordlist.ui.fragments.UserWordListFragment;

/**
 * Confirm handler for the study-plan sheet. It shows the progress dialog, starts the plan build
 * and closes the sheet.
 */
public final class CreateStudyPlanAction implements StudyPlanDialog.ConfirmListener {
    public final UserWordListFragment fragment;
    public final j_2 dialog;
    public final StudyPlanDialog planDialog;

    public CreateStudyPlanAction(UserWordListFragment fragment, j_2 dialog, StudyPlanDialog planDialog) {
        this.fragment = fragment;
        this.dialog = dialog;
        this.planDialog = planDialog;
    }

    @Override
    public final void onConfirm() {
        // The progress dialog is shown before the chain starts. The success and error consumers
        // both receive this same dialog.
        dialog.show();
        // build the plan on the io scheduler and report the result on the main thread
        f.a.a.b.b_2.d(Boolean.TRUE)
                .i(f.a.a.a.a.b_2.a())
                .f(f.a.a.h.a.b)
                .e(new LoadDictWordsFunction(fragment))
                .e(new CreateStudyPlanFunction(fragment, planDialog))
                .f(f.a.a.a.a.b_2.a())
                .g(new StudyPlanCreatedConsumer(fragment, dialog), new StudyPlanErrorConsumer(dialog), f.a.a.e.b.a.c);
        // The sheet is dismissed right after subscribing, so it closes without waiting for the
        // plan build.
        planDialog.dismiss();
    }
}
