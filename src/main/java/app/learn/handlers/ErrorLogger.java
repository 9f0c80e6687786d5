package app.learn.handlers;

/**
 * Shared error handler that only prints the stack trace and does not rethrow.
 */
public final class ErrorLogger implements f.a.a.d.b_2 {
  public static final ErrorLogger INSTANCE = new ErrorLogger();

  @Override
  public void a(Object o) {
    Throwable throwable = (Throwable) o;
    throwable.printStackTrace();
  }
}
