/*
 * Stores each emitted study group on the fragment and then calls updateCondition(true).
 */
package app.review.card;

import com.melrizo.wordlist.data.bean.study.StudyGroup;
import com.melrizo.wordlist.ui.Learn.StudyCardStackFragment;

public final class StudyGroupObserver implements io.reactivex.rxjava3.functions.Consumer {

    public final StudyCardStackFragment fragment;

    public StudyGroupObserver(StudyCardStackFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void accept(Object value) {
        StudyCardStackFragment fragment = this.fragment;
        // Set before updateCondition so that call sees the new group; StudyGroupListObserver also
        // reads this field for its count check.
        fragment.studyGroup = (StudyGroup) value;
        fragment.updateCondition(true);
    }
}
