package app.wordlist.listener;

import c.b.c.j_2;

/**
 * On error, closes the dialog first and then prints the stack trace.
 */
public final class DismissOnErrorConsumer implements f.a.a.d.b_2 {
    public final j_2 dialog;

    public DismissOnErrorConsumer(j_2 dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void a(Object obj) {
        Throwable e = (Throwable) obj;
        dialog.dismiss();
        e.printStackTrace();
    }
}
