/*
 * Shared stateless RxJava error consumer that casts its argument to Throwable and prints the stack
 * trace.
 */
package app.wordlist.listener;

import io.reactivex.rxjava3.functions.Consumer;

public final class WordDetailErrorHandler implements Consumer {
    public static final WordDetailErrorHandler INSTANCE = new WordDetailErrorHandler();

    @Override
    public final void accept(Object error) {
        Throwable throwable = (Throwable) error;
        throwable.printStackTrace();
    }
}
