/*
 * Consumer that ignores the value it receives and only dismisses the dialog it was built with.
 */
package d.s.c.o.reading;

public final class ErrorDismissCallback implements io.reactivex.rxjava3.functions.Consumer {
  @Override public final void accept(Object value) {
    dialog.dismiss();
  }

  public ErrorDismissCallback(androidx.appcompat.app.AlertDialog dialog) {
    this.dialog = dialog;
  }

  public final androidx.appcompat.app.AlertDialog dialog;
}
