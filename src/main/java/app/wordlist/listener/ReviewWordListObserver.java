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
        fragment.studyWordListAdapter.updateData(
                fragment.reviewViewModel.getTestType(),
                fragment.reviewViewModel.firstLiveData != null ? (List) fragment.reviewViewModel.firstLiveData.getValue() : new ArrayList<>(),
                fragment.reviewViewModel.secondLiveData != null ? (List) fragment.reviewViewModel.secondLiveData.getValue() : new ArrayList<>()
        );
        ReviewWordListFragment.updateSubtitle(fragment);
    }
}
