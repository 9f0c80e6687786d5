/*
 * RxJava error consumer bound to one AlertDialog. It dismisses the dialog, then prints the error's
 * stack trace.
 */
package app.wordlist.listener;

import androidx.appcompat.app.AlertDialog;

import io.reactivex.rxjava3.functions.Consumer;

public final class UserDictDismissErrorHandler implements Consumer {
    public final AlertDialog dialog;

    public UserDictDismissErrorHandler(AlertDialog dialog) {
        super();
        this.dialog = dialog;
    }

    @Override
    public final void accept(Object error) {
        // The cast comes first, so a non-Throwable argument throws before the dialog is dismissed.
        Throwable throwable = (Throwable) error;
        this.dialog.dismiss();
        throwable.printStackTrace();
    }
}
