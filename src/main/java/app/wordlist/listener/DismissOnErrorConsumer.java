/*
 * Error consumer that first closes the given AlertDialog and then prints the stack trace of the
 * throwable it receives.
 */
package app.wordlist.listener;

import androidx.appcompat.app.AlertDialog;
import io.reactivex.rxjava3.functions.Consumer;

public final class DismissOnErrorConsumer implements Consumer {
    public final AlertDialog dialog;

    public DismissOnErrorConsumer(AlertDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void accept(Object obj) {
        Throwable e = (Throwable) obj;
        dialog.dismiss();
        e.printStackTrace();
    }
}
