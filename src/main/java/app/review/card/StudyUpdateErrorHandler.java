/*
 * RxJava error consumer for study updates that casts the emitted value to Throwable and then drops
 * it.
 */
package app.review.card;

import com.melrizo.wordlist.ui.Learn.StudyCardStackFragment;

public final class StudyUpdateErrorHandler implements io.reactivex.rxjava3.functions.Consumer {

    /**
     * Stateless, so a single shared instance is enough for every subscription that needs it.
     */
    public static final StudyUpdateErrorHandler INSTANCE = new StudyUpdateErrorHandler();

    // The error is ignored.
    @Override
    public final void accept(Object value) {
        Throwable error = (Throwable) value;
        int defaultValue = StudyCardStackFragment.DEFAULT_VALUE;
    }
}
