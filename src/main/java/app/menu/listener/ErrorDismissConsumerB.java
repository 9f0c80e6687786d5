/*
 * Closes the held dialog when the observed stream reports an error. The Throwable passed in is
 * never logged or rethrown, so the failure leaves no trace beyond the closed dialog.
 */
package app.menu.listener;

import androidx.appcompat.app.AlertDialog;

import io.reactivex.rxjava3.functions.Consumer;

public final class ErrorDismissConsumerB implements Consumer<Throwable> {

    public final AlertDialog dialog;

    public ErrorDismissConsumerB(AlertDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void accept(Throwable error) {
        final AlertDialog dialog = this.dialog;
        dialog.dismiss();
    }
}
