package app.wordlist.listener;

import c.b.c.j_2;

import com.melrizo.wordlist.ui.fragments.UserWordListFragment;

import f.a.a.d.Consumer;

public final class ProgressDismissErrorHandler implements Consumer<Throwable> {
    public final j_2 progressDialog;

    public ProgressDismissErrorHandler(j_2 progressDialog) {
        this.progressDialog = progressDialog;
    }

    @Override
    public final void accept(Throwable th) {
        c.b.c.t progressDialog = this.progressDialog;
        int noFlags2 = UserWordListFragment.NO_FLAGS2;
        // Dismisses the dialog before printing the trace, so the dialog does not stay open after a
        // failure.
        progressDialog.dismiss();
        th.printStackTrace();
    }
}
