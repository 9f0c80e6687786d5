/*
 * A shared error consumer that prints the stack trace of the Throwable it receives; any other item
 * type fails the cast.
 */
package app.learn.handlers;

import io.reactivex.rxjava3.functions.Consumer;

public final class PrintErrorConsumer implements Consumer {

    public static final PrintErrorConsumer INSTANCE = new PrintErrorConsumer();

    @Override
    public final void accept(Object o) {
        ((Throwable) o).printStackTrace();
    }
}
