/*
 * Offers one shared stateless instance that can be passed wherever an RxJava error handler is
 * required.
 */
package app.learn.handlers;

// Swallows errors without reporting them.
public final class IgnoreErrorConsumer implements io.reactivex.rxjava3.functions.Consumer {

  public static final IgnoreErrorConsumer INSTANCE = new IgnoreErrorConsumer();

  @Override
  public void accept(Object o) {
    // The cast is the only step, so a non-Throwable argument throws ClassCastException rather than
    // being ignored.
    Throwable throwable = (Throwable) o;
  }
}
