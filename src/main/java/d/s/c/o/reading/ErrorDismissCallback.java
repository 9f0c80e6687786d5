package d.s.c.o.reading;

/**
 * Closes the dialog whatever value arrives; the value is ignored.
 */
public final class ErrorDismissCallback implements f.a.a.d.b_2 {
  @Override public final void a(Object value) {
    dialog.dismiss();
  }

  public ErrorDismissCallback(c.b.c.j_2 dialog) {
    this.dialog = dialog;
  }

  public final c.b.c.j_2 dialog;
}
