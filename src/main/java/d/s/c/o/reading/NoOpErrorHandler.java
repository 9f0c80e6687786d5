/*
 * Consumer that discards every value; its single shared INSTANCE is the error handler for the
 * permission request.
 */
package d.s.c.o.reading;

public final class NoOpErrorHandler implements io.reactivex.rxjava3.functions.Consumer {
  // Errors are ignored.
  @Override public final void accept(Object value) {
  }

  public static final NoOpErrorHandler INSTANCE = new NoOpErrorHandler();
}
