package app.review.card;

import com.melrizo.wordlist.ui.Learn.StudyCardStackFragment;

public final class StudyUpdateErrorHandler implements f.a.a.d.b_2 {

    /**
     * Holds no state, so every subscription can share this instance.
     */
    public static final StudyUpdateErrorHandler INSTANCE = new StudyUpdateErrorHandler();

    // The error is ignored.
    @Override
    public final void a(Object value) {
        Throwable error = (Throwable) value;
        int defaultValue = StudyCardStackFragment.DEFAULT_VALUE;
    }
}
