package app.wordlist.listener;

/**
 * Shared stateless instance whose a(Object) discards whatever it is given.
 */
public final class SilentErrorHandler implements f.a.a.d.b_2 {
    public static final SilentErrorHandler INSTANCE = new SilentErrorHandler();

    @Override
    public final void a(Object error) {
        // The error is ignored.
    }
}
