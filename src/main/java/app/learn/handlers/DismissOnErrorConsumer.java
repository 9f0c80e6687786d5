/*
 * RxJava error callback that closes its progress dialog and prints the stack trace, so a failed
 * background job does not leave the dialog open.
 */
package app.learn.handlers;

public final class DismissOnErrorConsumer implements io.reactivex.rxjava3.functions.Consumer {
  public final androidx.appcompat.app.AlertDialog dialog;

  public DismissOnErrorConsumer(androidx.appcompat.app.AlertDialog dialog) {
    this.dialog = dialog;
  }

  @Override
  public void accept(Object o) {
    // The cast assumes only Throwables arrive, which holds when it is used as an onError handler.
    Throwable throwable = (Throwable) o;
    dialog.dismiss();
    throwable.printStackTrace();
  }
}
