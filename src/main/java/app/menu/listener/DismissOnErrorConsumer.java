/*
 * Error consumer that closes the progress dialog given at construction when the stream it
 * subscribes to fails; the menu's all-words jump uses it.
 */
package app.menu.listener;

/** 错误消费者上的解除. */
public final class DismissOnErrorConsumer implements io.reactivex.rxjava3.functions.Consumer {
    public final androidx.appcompat.app.AlertDialog dialog;

    @Override
    public final void accept(Object obj) {
        androidx.appcompat.app.AppCompatDialog dialogBase = dialog;
        Throwable th = (Throwable) obj;
        dialogBase.dismiss();
    }

    public DismissOnErrorConsumer(androidx.appcompat.app.AlertDialog alertDialog2) {
        dialog = alertDialog2;
    }
}
