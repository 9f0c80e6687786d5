/*
 * RxJava mapping step that records a review answer for each emitted Word. It passes the fragment's
 * studyPlan and testType, plus the known flag fixed at construction, to recordTestResult.
 */
package app.review.card;

import com.melrizo.wordlist.data.bean.Word;
import com.melrizo.wordlist.ui.Learn.ReviewCardStackFragment;

public final class ReviewWordSaver implements io.reactivex.rxjava3.functions.Function {

    public final ReviewCardStackFragment fragment;

    public final boolean known;

    public ReviewWordSaver(ReviewCardStackFragment fragment, boolean known) {
        this.fragment = fragment;
        this.known = known;
    }

    @Override
    public final Object apply(Object value) {
        ReviewCardStackFragment fragment = this.fragment;
        boolean known = this.known;
        Word word = (Word) value;
        fragment.proficiencyViewModel.recordTestResult(fragment.studyPlan, word, fragment.testType, known);
        // Always emits true once recordTestResult returns, whatever it recorded; only an exception
        // from that call stops the emission.
        return Boolean.valueOf(true);
    }
}
