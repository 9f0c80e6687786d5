package app.learn.handlers;

// Swallows errors without reporting them.
public final class IgnoreErrorConsumer implements f.a.a.d.b_2 {

  /**
   * Holds no state, so one shared instance serves every subscriber.
   */
  public static final IgnoreErrorConsumer INSTANCE = new IgnoreErrorConsumer();

  @Override
  public void a(Object o) {
    Throwable throwable = (Throwable) o;
  }
}
