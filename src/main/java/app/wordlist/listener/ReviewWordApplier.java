/*
 * Rx mapping step for review. Each incoming Word is recorded through the fragment's review view
 * model together with the fragment's study plan and the test type and show-answer flag captured at
 * construction, and the step then emits TRUE.
 */
package app.wordlist.listener;

import com.melrizo.wordlist.data.bean.Word;
import com.melrizo.wordlist.data.bean.study.TestType;
import com.melrizo.wordlist.ui.fragments.ReviewWordListFragment;
import io.reactivex.rxjava3.functions.Function;

public final class ReviewWordApplier implements Function {
    public final ReviewWordListFragment fragmentListener;

    public final TestType testType;

    public final boolean showAnswer;

    public ReviewWordApplier(ReviewWordListFragment fragmentListener, TestType testType, boolean showAnswer) {
        this.fragmentListener = fragmentListener;
        this.testType = testType;
        this.showAnswer = showAnswer;
    }

    @Override
    public final Object apply(Object obj) {
        ReviewWordListFragment listener = this.fragmentListener;
        TestType testType = this.testType;
        boolean showAnswer = this.showAnswer;
        Word word = (Word)obj;
        ReviewWordListFragment fragment = listener;
        fragment.reviewViewModel.recordTestResult(fragment.studyPlan, word, testType, showAnswer);
        // TRUE is returned whatever the recording did, so downstream only learns that this step
        // finished without throwing.
        return Boolean.TRUE;
    }

}
