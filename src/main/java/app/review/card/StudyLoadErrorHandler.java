package app.review.card;

import com.melrizo.wordlist.ui.Learn.StudyCardStackFragment;

public final class StudyLoadErrorHandler implements f.a.a.d.b_2 {

    /**
     * Holds no state, so this one instance can be shared.
     */
    public static final StudyLoadErrorHandler INSTANCE = new StudyLoadErrorHandler();

    // The error is ignored.
    @Override
    public final void a(Object value) {
        Throwable error = (Throwable) value;
        int defaultValue = StudyCardStackFragment.DEFAULT_VALUE;
    }
}
