package app.detail.actions.handlers;

/**
 * Shared stateless instance that discards its argument without logging.
 */
public final class IgnoreErrorConsumerFour implements f.a.a.d.b_2 {
    public static final IgnoreErrorConsumerFour instance = new IgnoreErrorConsumerFour();
    @Override
    public final void a(Object throwable) {
    }
}
