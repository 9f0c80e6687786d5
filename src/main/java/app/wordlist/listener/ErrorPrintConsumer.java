/*
 * RxJava error callback shared through the singleton INSTANCE: it casts the received value to
 * Throwable and prints its stack trace.
 */
package app.wordlist.listener;

import io.reactivex.rxjava3.functions.Consumer;

public final class ErrorPrintConsumer implements Consumer {
    public static final ErrorPrintConsumer INSTANCE = new ErrorPrintConsumer();

    @Override
    public final void accept(Object o) {
        Throwable throwable = (Throwable) o;
        throwable.printStackTrace();
    }
}
