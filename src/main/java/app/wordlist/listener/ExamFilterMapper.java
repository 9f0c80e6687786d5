package app.wordlist.listener;

import com.melrizo.wordlist.ui.fragments.ExamWordListFragment;

/**
 * The incoming value is ignored; the result comes only from the exam repository's loadWords().
 */
public final class ExamFilterMapper implements f.a.a.d.c_2 {
    public final ExamWordListFragment fragment;

    @Override
    public final Object apply(Object obj) {
        return this.fragment.examViewModel.repository.loadWords();
    }

    public ExamFilterMapper(ExamWordListFragment examWordListFragment) {
        this.fragment = examWordListFragment;
    }
}
