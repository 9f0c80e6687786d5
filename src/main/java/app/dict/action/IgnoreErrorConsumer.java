/*
 * A shared RxJava consumer that discards every item it receives and is reused through the single
 * INSTANCE.
 */
package app.dict.action;

import io.reactivex.rxjava3.functions.Consumer;

public final class IgnoreErrorConsumer implements Consumer {

    public static final IgnoreErrorConsumer INSTANCE = new IgnoreErrorConsumer();

    @Override
    public final void accept(Object o) {
        // No operation
    }
}
