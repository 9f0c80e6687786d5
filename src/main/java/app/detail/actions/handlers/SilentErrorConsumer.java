package app.detail.actions.handlers;

/**
 * This is a single shared stateless instance. Anything passed to a is dropped.
 */
public final class SilentErrorConsumer implements f.a.a.d.b_2 {
    public static final SilentErrorConsumer instance = new SilentErrorConsumer();
    @Override
    public final void a(Object ignoreError) {
        // errors are ignored
    }
}
