/*
 * A shared RxJava consumer that silently drops whatever it receives and is reused through the
 * single INSTANCE.
 */
package app.learn.handlers;

import io.reactivex.rxjava3.functions.Consumer;

public final class SilentErrorConsumer implements Consumer {

    public static final SilentErrorConsumer INSTANCE = new SilentErrorConsumer();

    @Override
    public final void accept(Object o) {
        // do nothing
    }
}
