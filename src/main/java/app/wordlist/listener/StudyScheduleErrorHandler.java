/*
 * Shared error consumer that prints the throwable's stack trace to standard error and does nothing
 * else.
 */
package app.wordlist.listener;

import io.reactivex.rxjava3.functions.Consumer;

public final class StudyScheduleErrorHandler implements Consumer {
    public static final StudyScheduleErrorHandler INSTANCE = new StudyScheduleErrorHandler();

    @Override
    public final void accept(Object object) {
        Throwable th = (Throwable) object;
        th.printStackTrace();
    }
}
