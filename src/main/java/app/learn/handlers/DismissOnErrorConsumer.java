package app.learn.handlers;

/**
 * Closes the progress dialog on failure so it does not stay open.
 */
public final class DismissOnErrorConsumer implements f.a.a.d.b_2 {
  public final c.b.c.j_2 dialog;

  public DismissOnErrorConsumer(c.b.c.j_2 dialog) {
    this.dialog = dialog;
  }

  @Override
  public void a(Object o) {
    Throwable throwable = (Throwable) o;
    dialog.dismiss();
    throwable.printStackTrace();
  }
}
