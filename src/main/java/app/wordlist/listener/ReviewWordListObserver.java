package app.wordlist.listener;

import com.melrizo.wordlist.ui.fragments.ReviewWordListFragment;

import java.util.ArrayList;
import java.util.List;
import androidx.lifecycle.Observer;

public class ReviewWordListObserver implements Observer {
    /**
     * The fragment whose word list is shown.
     */
    public final ReviewWordListFragment fragment;

    /**
     * Constructor for ReviewWordListObserver.
     *
     * @param fragment The fragment whose word list is shown.
     */
    public ReviewWordListObserver(ReviewWordListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onChanged(Object t) {
        List words = (List) t;
        // 8 is View.GONE; the progress bar hides on every emission, including an empty list.
        fragment.progressBar.setVisibility(8);
        fragment.studyWordListAdapter.setWords(words);
        // Only a null LiveData falls back to an empty list; otherwise getValue() output is passed as is.
        // Words are set first and updateSubtitle runs last.
        fragment.studyWordListAdapter.setTestState(
                fragment.reviewViewModel.getTestType(),
                fragment.reviewViewModel.testTypes != null ? (List) fragment.reviewViewModel.testTypes.getValue() : new ArrayList<>(),
                fragment.reviewViewModel.spellStatuses != null ? (List) fragment.reviewViewModel.spellStatuses.getValue() : new ArrayList<>()
        );
        ReviewWordListFragment.updateSubtitle(fragment);
    }
}
