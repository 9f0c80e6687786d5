/*
 * RxJava error consumer for review updates that casts the emitted value to Throwable and then
 * drops it.
 */
package app.review.card;

import com.melrizo.wordlist.ui.Learn.ReviewCardStackFragment;

public final class ReviewUpdateErrorHandler implements io.reactivex.rxjava3.functions.Consumer {

    /**
     * Stateless, so a single shared instance is enough for every subscription that needs it.
     */
    public static final ReviewUpdateErrorHandler INSTANCE = new ReviewUpdateErrorHandler();

    // The error is ignored.
    @Override
    public final void accept(Object value) {
        Throwable error = (Throwable) value;
        int defaultValue = ReviewCardStackFragment.DEFAULT_VALUE;
    }
}
