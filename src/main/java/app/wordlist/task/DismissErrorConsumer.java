package app.wordlist.task;

import c.b.c.t;

import com.melrizo.wordlist.MainActivity;

/**
 * Closes the import progress dialog on failure; the throwable is not passed on.
 */
public final class DismissErrorConsumer implements f.a.a.d.b_2 {
    public final c.b.c.j_2 dialog;

    public final void a(Object obj) {
        t alertDialog = this.dialog;
        Throwable th = (Throwable) obj;
        int i2 = MainActivity.requestCode;
        alertDialog.dismiss();
    }

    public DismissErrorConsumer(c.b.c.j_2 alertDialog) {
        this.dialog = alertDialog;
    }
}
