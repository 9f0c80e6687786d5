/*
 * RxJava mapping step that turns an emitted Integer id into the result of
 * studyViewModel.getStudyGroup for that id.
 */
package app.review.card;

import com.melrizo.wordlist.ui.Learn.StudyCardStackFragment;

public final class StudyWordLookup implements io.reactivex.rxjava3.functions.Function {

    public final StudyCardStackFragment fragment;

    public StudyWordLookup(StudyCardStackFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final Object apply(Object value) {
        StudyCardStackFragment fragment = this.fragment;
        Integer num = (Integer) value;
        // Each emission queries the fragment's current studyViewModel; no result is kept.
        return fragment.studyViewModel.getStudyGroup(num);
    }
}
