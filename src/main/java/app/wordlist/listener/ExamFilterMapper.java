package app.wordlist.listener;

import com.melrizo.wordlist.ui.fragments.ExamWordListFragment;
import io.reactivex.rxjava3.functions.Function;

/**
 * The incoming value is ignored; the result is the highest user dict file id, the base for the new
 * plan's ids.
 */
public final class ExamFilterMapper implements Function {
    public final ExamWordListFragment fragment;

    @Override
    public final Object apply(Object obj) {
        return this.fragment.examViewModel.coreRepository.countUserDictFiles();
    }

    public ExamFilterMapper(ExamWordListFragment examWordListFragment) {
        this.fragment = examWordListFragment;
    }
}
