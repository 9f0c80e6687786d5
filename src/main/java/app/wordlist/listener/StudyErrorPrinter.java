/*
 * Shared stateless RxJava error consumer that casts its argument to Throwable and prints the stack
 * trace.
 */
package app.wordlist.listener;

import io.reactivex.rxjava3.functions.Consumer;

public final class StudyErrorPrinter implements Consumer {
    public static final StudyErrorPrinter INSTANCE = new StudyErrorPrinter();

    @Override
    public final void accept(Object error) {
        Throwable throwable = (Throwable) error;
        throwable.printStackTrace();
    }
}
