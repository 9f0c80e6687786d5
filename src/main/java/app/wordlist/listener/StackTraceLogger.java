/*
 * Shared error consumer that prints the stack trace of any Throwable it receives; input that is
 * not a Throwable fails with ClassCastException.
 */
package app.wordlist.listener;

import io.reactivex.rxjava3.functions.Consumer;

public final class StackTraceLogger implements Consumer {
    public static final StackTraceLogger INSTANCE = new StackTraceLogger();

    @Override
    public final void accept(Object obj) {
        Throwable throwable = (Throwable) obj;
        throwable.printStackTrace();
    }
}
