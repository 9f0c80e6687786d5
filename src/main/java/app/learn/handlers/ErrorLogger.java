/*
 * Shared RxJava error handler that only prints the stack trace of each error it receives.
 */
package app.learn.handlers;

public final class ErrorLogger implements io.reactivex.rxjava3.functions.Consumer {
  public static final ErrorLogger INSTANCE = new ErrorLogger();

  @Override
  public void accept(Object o) {
    Throwable throwable = (Throwable) o;
    throwable.printStackTrace();
  }
}
