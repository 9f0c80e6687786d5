/*
 * Observes the word list for the current study group and hands it to the card adapter once it is
 * complete.
 */
package app.review.card;

import com.melrizo.wordlist.data.bean.study.StudyGroup;
import com.melrizo.wordlist.ui.Learn.StudyCardStackFragment;

import java.util.List;

public final class StudyGroupListObserver implements androidx.lifecycle.Observer {

    public final StudyCardStackFragment fragment;

    public StudyGroupListObserver(StudyCardStackFragment fragment) {
        this.fragment = fragment;
    }

    // Words are shown only once the list matches the group's unstudied word count.
    @Override
    public final void onChanged(Object value) {
        StudyCardStackFragment fragment = this.fragment;
        List list = (List) value;
        StudyGroup studyGroup = fragment.studyGroup;
        // A null studyGroup or a different count drops the update. For example, 20 unstudied words
        // with a list of 19 is ignored.
        if (studyGroup != null && studyGroup.getUnStudiedWordCount() == list.size()) {
            fragment.progressBar.setVisibility(8);
            WordCardAdapter wordCardAdapter = fragment.adapter;
            // The words are replaced only when the adapter already holds a list; otherwise the
            // progress bar still hides but no cards change.
            if (wordCardAdapter.words != null) {
                wordCardAdapter.words = list;
                wordCardAdapter.notifyDataSetChanged();
            }
        }
    }
}
