/*
 * Rx consumer that applies an emitted StudyGroup to the study word list fragment only when it
 * differs by equals from the current one, then updates the title and refreshes the words. An equal
 * group causes no work.
 */
package app.wordlist.listener;

import com.melrizo.wordlist.data.bean.study.StudyGroup;
import com.melrizo.wordlist.ui.fragments.StudyWordListFragment;
import io.reactivex.rxjava3.functions.Consumer;

public final class StudyGroupUpdater implements Consumer {
    public final StudyWordListFragment fragment;

    public StudyGroupUpdater(StudyWordListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void accept(Object obj) {
        StudyWordListFragment fragment = this.fragment;
        StudyGroup studyGroup = (StudyGroup)obj;
        if (!studyGroup.equals(fragment.studyGroup)) {
            // Set before the two calls so any code in them reading fragment.studyGroup sees the
            // new group.
            fragment.studyGroup = studyGroup;
            fragment.updateTitle();
            fragment.refreshWords(true);
        }

    }

}
