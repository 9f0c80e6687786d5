package app.detail.actions.handlers;

/**
 * Shared stateless instance that discards its argument without logging.
 */
public final class IgnoreErrorConsumerThree implements f.a.a.d.b_2 {
    public static final IgnoreErrorConsumerThree instance = new IgnoreErrorConsumerThree();
    @Override
    public final void a(Object throwable) {
    }
}
