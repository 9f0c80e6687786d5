/*
 * RxJava mapping step that turns an Integer into whatever the fragment's study view model returns
 * from getStudyGroup for it.
 */
package app.wordlist.listener;

import com.melrizo.wordlist.ui.fragments.StudyWordListFragment;
import io.reactivex.rxjava3.functions.Function;

public final class StudyItemLookup implements Function {
    public final StudyWordListFragment fragment;

    @Override
    public final Object apply(Object obj) {
        // The fragment and its view model are read each time apply runs, not when the step is
        // built.
        StudyWordListFragment studyWordListFragment = this.fragment;
        Integer num = (Integer) obj;
        // The Integer is unboxed for getStudyGroup, so a null input throws here.
        return studyWordListFragment.studyViewModel.getStudyGroup(num);
    }

    public StudyItemLookup(StudyWordListFragment studyWordListFragment) {
        this.fragment = studyWordListFragment;
    }
}
