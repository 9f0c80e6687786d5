package app.wordlist.listener;

import c.b.c.j_2;

import com.melrizo.wordlist.ui.fragments.ExamWordListFragment;

public final class DismissOnErrorObserver implements f.a.a.d.b_2 {
    public final j_2 dialog;

    @Override
    public final void a(Object obj) {
        c.b.c.t dialog = this.dialog;
        int i = ExamWordListFragment.defaultIndex;
        // The dialog is dismissed before the cast, so it closes even if the value is not a
        // Throwable.
        dialog.dismiss();
        ((Throwable) obj).printStackTrace();
    }

    public DismissOnErrorObserver(j_2 dialog) {
        this.dialog = dialog;
    }
}
