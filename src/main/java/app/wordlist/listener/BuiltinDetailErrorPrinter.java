/*
 * Shared stateless RxJava error consumer that casts its argument to Throwable and prints the stack
 * trace; a non-Throwable argument throws ClassCastException instead.
 */
package app.wordlist.listener;

import io.reactivex.rxjava3.functions.Consumer;

public final class BuiltinDetailErrorPrinter implements Consumer {
    public static final BuiltinDetailErrorPrinter INSTANCE = new BuiltinDetailErrorPrinter();

    @Override
    public final void accept(Object error) {
        Throwable throwable = (Throwable) error;
        throwable.printStackTrace();
    }
}
