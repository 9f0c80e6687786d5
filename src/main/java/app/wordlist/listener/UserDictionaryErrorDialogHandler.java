/*
 * Error consumer bound to one AlertDialog. On failure it first dismisses that dialog and then
 * prints the throwable's stack trace, so the dialog closes even when the work failed.
 */
package app.wordlist.listener;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatDialog;


import io.reactivex.rxjava3.functions.Consumer;

public final class UserDictionaryErrorDialogHandler implements Consumer {
    public final AlertDialog dialog;

    public UserDictionaryErrorDialogHandler(AlertDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void accept(Object object) {
        Throwable th = (Throwable) object;
        AppCompatDialog dialog = this.dialog;
        dialog.dismiss();
        th.printStackTrace();
    }
}
