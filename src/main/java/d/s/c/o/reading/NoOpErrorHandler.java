package d.s.c.o.reading;

public final class NoOpErrorHandler implements f.a.a.d.b_2 {
  // Errors are ignored.
  @Override public final void a(Object value) {
  }

  /**
   * Holds no state, so one shared instance serves every caller.
   */
  public static final NoOpErrorHandler INSTANCE = new NoOpErrorHandler();
}
