package app.review.card;

import com.melrizo.wordlist.ui.Learn.ReviewCardStackFragment;

public final class ReviewLoadErrorHandler implements f.a.a.d.b_2 {

    /**
     * Holds no state, so this single instance is shared by every caller.
     */
    public static final ReviewLoadErrorHandler INSTANCE = new ReviewLoadErrorHandler();

    // The error is ignored.
    @Override
    public final void a(Object value) {
        Throwable error = (Throwable) value;
        int defaultValue = ReviewCardStackFragment.DEFAULT_VALUE;
    }
}
