/*
 * LiveData observer that replaces the study plan adapter's whole list with each new value and
 * redraws it.
 */
package app.wordlist.listener;

import com.melrizo.wordlist.ui.fragments.ManageStudyPlanFragment;

import java.util.List;
import androidx.lifecycle.Observer;

/**
 * 这是包含所有的study plan的list
 */
public final class StudyPlanListObserver implements Observer {
    public final ManageStudyPlanFragment fragment;

    public StudyPlanListObserver(ManageStudyPlanFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object obj) {
        ManageStudyPlanFragment fragment = this.fragment;
        // The value must be a List, or the cast throws.
        List list = (List) obj;
        // The list is replaced, not merged; a null value is assigned as it is.
        // notifyDataSetChanged then rebinds every row.
        fragment.studyPlanAdapter.plans = list;
        fragment.studyPlanAdapter.notifyDataSetChanged();
    }
}
