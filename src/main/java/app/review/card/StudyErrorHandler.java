/*
 * RxJava error consumer for the study card stack that casts the emitted value to Throwable and
 * prints its stack trace.
 */
package app.review.card;

import com.melrizo.wordlist.ui.Learn.StudyCardStackFragment;

public final class StudyErrorHandler implements io.reactivex.rxjava3.functions.Consumer {

    public static final StudyErrorHandler INSTANCE = new StudyErrorHandler();

    @Override
    public final void accept(Object value) {
        Throwable error = (Throwable) value;
        int defaultValue = StudyCardStackFragment.DEFAULT_VALUE;
        error.printStackTrace();
    }
}
