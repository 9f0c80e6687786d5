package app.wordlist.listener;

import com.melrizo.wordlist.ui.fragments.StudyWordListFragment;
import io.reactivex.rxjava3.functions.Function;

public final class StudyItemLookup implements Function {
    public final StudyWordListFragment fragment;

    @Override
    public final Object apply(Object obj) {
        StudyWordListFragment studyWordListFragment = this.fragment;
        Integer num = (Integer) obj;
        // The Integer is passed on unchanged; a null input reaches loadWords as null.
        return studyWordListFragment.studyViewModel.loadWords(num);
    }

    public StudyItemLookup(StudyWordListFragment studyWordListFragment) {
        this.fragment = studyWordListFragment;
    }
}
