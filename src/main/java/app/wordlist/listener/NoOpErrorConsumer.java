/*
 * Shared, stateless error consumer that accepts a throwable and discards it, so errors routed here
 * produce no output.
 */
package app.wordlist.listener;

import io.reactivex.rxjava3.functions.Consumer;

public final class NoOpErrorConsumer implements Consumer {
    public static final NoOpErrorConsumer INSTANCE = new NoOpErrorConsumer();

    @Override
    public final void accept(Object obj) {
        Throwable e = (Throwable) obj;
    }
}
