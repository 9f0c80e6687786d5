/*
 * Shared error callback for reactive chains that prints the stack trace of the throwable it
 * receives.
 */
package app.wordlist.listener;

import io.reactivex.rxjava3.functions.Consumer;

public final class ErrorLogger implements Consumer {
    public static final ErrorLogger instance = new ErrorLogger();

    @Override
    public final void accept(Object obj) {
        Throwable e = (Throwable) obj;
        e.printStackTrace();
    }
}
