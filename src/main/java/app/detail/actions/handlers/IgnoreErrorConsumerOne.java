package app.detail.actions.handlers;

/**
 * Shared stateless instance that discards its argument without logging.
 */
public final class IgnoreErrorConsumerOne implements f.a.a.d.b_2 {
    public static final IgnoreErrorConsumerOne instance = new IgnoreErrorConsumerOne();
    @Override
    public final void a(Object throwable) {
    }
}
