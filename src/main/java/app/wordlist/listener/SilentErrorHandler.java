package app.wordlist.listener;

import io.reactivex.rxjava3.functions.Consumer;

/**
 * Shared stateless instance whose accept(Object) discards whatever it is given.
 */
public final class SilentErrorHandler implements Consumer {
    public static final SilentErrorHandler INSTANCE = new SilentErrorHandler();

    @Override
    public final void accept(Object error) {
        // The error is ignored.
    }
}
