/*
 * RxJava error consumer for study loading that casts the emitted value to Throwable and then drops
 * it.
 */
package app.review.card;

import com.melrizo.wordlist.ui.Learn.StudyCardStackFragment;

public final class StudyLoadErrorHandler implements io.reactivex.rxjava3.functions.Consumer {

    /**
     * Stateless, so one shared instance serves every subscription.
     */
    public static final StudyLoadErrorHandler INSTANCE = new StudyLoadErrorHandler();

    // The error is ignored.
    @Override
    public final void accept(Object value) {
        Throwable error = (Throwable) value;
        int defaultValue = StudyCardStackFragment.DEFAULT_VALUE;
    }
}
