/*
 * LiveData observer that pushes proficiency values into the review list's study adapter and
 * refreshes it.
 */
package app.wordlist.listener;

import com.melrizo.wordlist.ui.adapters.StudyWordListAdapter;
import com.melrizo.wordlist.ui.fragments.ReviewWordListFragment;

import app.data.holder.ProficiencyHolder;
import androidx.lifecycle.Observer;

public class StudyListConsumer implements Observer {
    public final ReviewWordListFragment fragment;

    public StudyListConsumer(ReviewWordListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onChanged(Object object) {
        ProficiencyHolder p = (ProficiencyHolder) object;
        // A null holder or mismatched lengths, such as 10 words with 9 proficiencies, leave the
        // adapter untouched, so each row keeps a matching value.
        if ((p != null) && (p.words.size() == p.proficiencies.size())) {
            StudyWordListAdapter adapter = fragment.studyWordListAdapter;
            adapter.proficiencies = p.proficiencies;
            adapter.notifyDataSetChanged();
        }
    }
}
