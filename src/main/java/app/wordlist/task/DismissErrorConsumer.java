/*
 * Error handler for the import chain: it closes the progress dialog and otherwise drops the error,
 * so a failed copy ends without a message.
 */
package app.wordlist.task;

import androidx.appcompat.app.AppCompatDialog;

import com.melrizo.wordlist.MainActivity;

public final class DismissErrorConsumer implements io.reactivex.rxjava3.functions.Consumer {
    public final androidx.appcompat.app.AlertDialog dialog;

    @Override
    public final void accept(Object obj) {
        AppCompatDialog alertDialog = this.dialog;
        Throwable th = (Throwable) obj;
        int i2 = MainActivity.requestCode;
        alertDialog.dismiss();
    }

    public DismissErrorConsumer(androidx.appcompat.app.AlertDialog alertDialog) {
        this.dialog = alertDialog;
    }
}
