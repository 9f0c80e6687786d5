package app.review.card;

import com.melrizo.wordlist.ui.Learn.ReviewCardStackFragment;

public final class ReviewUpdateErrorHandler implements f.a.a.d.b_2 {

    /**
     * Holds no state, so this one instance serves every subscription.
     */
    public static final ReviewUpdateErrorHandler INSTANCE = new ReviewUpdateErrorHandler();

    // The error is ignored.
    @Override
    public final void a(Object value) {
        Throwable error = (Throwable) value;
        int defaultValue = ReviewCardStackFragment.DEFAULT_VALUE;
    }
}
