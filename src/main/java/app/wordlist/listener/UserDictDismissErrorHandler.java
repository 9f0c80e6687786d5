package app.wordlist.listener;

import c.b.c.j_2;

public final class UserDictDismissErrorHandler implements f.a.a.d.b_2 {
    public final j_2 dialog;

    public UserDictDismissErrorHandler(j_2 dialog) {
        super();
        this.dialog = dialog;
    }

    @Override
    public final void a(Object error) {
        Throwable throwable = (Throwable) error;
        // The dialog is dismissed first, then the stack trace of the given Throwable is printed.
        this.dialog.dismiss();
        throwable.printStackTrace();
    }
}
