/*
 * RxJava error consumer for the review card stack that casts the emitted value to Throwable and
 * discards it.
 */
package app.review.card;

import com.melrizo.wordlist.ui.Learn.ReviewCardStackFragment;

public final class ReviewErrorHandler implements io.reactivex.rxjava3.functions.Consumer {

    /**
     * The handler holds no state, so this one instance can serve every subscription.
     */
    public static final ReviewErrorHandler INSTANCE = new ReviewErrorHandler();

    // The error is ignored.
    @Override
    public final void accept(Object value) {
        Throwable error = (Throwable) value;
        int defaultValue = ReviewCardStackFragment.DEFAULT_VALUE;
    }
}
