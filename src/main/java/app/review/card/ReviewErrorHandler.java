package app.review.card;

import com.melrizo.wordlist.ui.Learn.ReviewCardStackFragment;

public final class ReviewErrorHandler implements f.a.a.d.b_2 {

    /**
     * Holds no state, so every subscription can share this single instance.
     */
    public static final ReviewErrorHandler INSTANCE = new ReviewErrorHandler();

    // The error is ignored.
    @Override
    public final void a(Object value) {
        Throwable error = (Throwable) value;
        int defaultValue = ReviewCardStackFragment.DEFAULT_VALUE;
    }
}
