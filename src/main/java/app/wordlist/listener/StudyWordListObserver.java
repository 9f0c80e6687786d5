/*
 * Refreshes a study word list when its LiveData emits. It hides the progress bar and hands the new
 * words to the adapter. It then passes the view model's test type, group list and spell-status
 * list to setTestState and refreshes the title.
 */
package app.wordlist.listener;

import androidx.lifecycle.LiveData;

import com.melrizo.wordlist.data.bean.study.TestType;
import com.melrizo.wordlist.ui.adapters.StudyWordListAdapter;
import com.melrizo.wordlist.ui.fragments.StudyWordListFragment;

import java.util.ArrayList;
import java.util.List;
import androidx.lifecycle.Observer;

public final class StudyWordListObserver implements Observer {
    public final StudyWordListFragment fragment;

    @Override
    public final void onChanged(Object obj) {
        StudyWordListFragment studyWordListFragment = this.fragment;
        List list = (List) obj;
        // Visibility 8 is View.GONE, so the bar takes no space once words arrive.
        studyWordListFragment.progressBar.setVisibility(8);
        studyWordListFragment.adapter.setWords(list);
        StudyWordListAdapter studyWordListAdapter = studyWordListFragment.adapter;
        // The test type and both lists are read at the moment of each change, not kept in the
        // observer.
        TestType testType = studyWordListFragment.studyViewModel.getTestType();
        LiveData liveData = studyWordListFragment.studyViewModel.groupsLiveData;
        // Only a null LiveData falls back to an empty list; otherwise whatever getValue() yields is
        // passed on, cast to List.
        List list2 = new ArrayList<>();
        if (liveData != null) {
            list2 = (List) liveData.getValue();
        }
        LiveData liveData2 = studyWordListFragment.studyViewModel.spellStatusLiveData;
        List list3 = new ArrayList<>();
        if (liveData2 != null) {
            list3 = (List) liveData2.getValue();
        }
        // Words are set before setTestState, and updateTitle runs only after both.
        studyWordListAdapter.setTestState(testType, list2, list3);
        studyWordListFragment.updateTitle();
    }

    public StudyWordListObserver(StudyWordListFragment studyWordListFragment) {
        this.fragment = studyWordListFragment;
    }
}
