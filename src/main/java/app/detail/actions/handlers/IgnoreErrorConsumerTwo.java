package app.detail.actions.handlers;

/**
 * Shared stateless instance that discards its argument without logging.
 */
public final class IgnoreErrorConsumerTwo implements f.a.a.d.b_2 {
    public static final IgnoreErrorConsumerTwo instance = new IgnoreErrorConsumerTwo();
    @Override
    public final void a(Object throwable) {
    }
}
