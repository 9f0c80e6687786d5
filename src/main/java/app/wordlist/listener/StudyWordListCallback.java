package app.wordlist.listener;

import app.dict.browse.TestResultListener;

import com.melrizo.wordlist.data.bean.Word;
import com.melrizo.wordlist.data.bean.study.TestType;
import com.melrizo.wordlist.ui.fragments.StudyWordListFragment;

import java.util.Objects;

/**
 * Handles a test answer: refreshes the title, then runs the word through ReviewWordFunction and
 * reloads via StudyListLoadObserver.
 */
public class StudyWordListCallback implements TestResultListener {
    public final StudyWordListFragment fragment;

    public StudyWordListCallback(StudyWordListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onTestResult(Word word, TestType testType, boolean isCorrect) {
        // Only reads the fragment's static field
        int defaultIndex = StudyWordListFragment.defaultIndex;
        fragment.updateTitle();
        // A null word fails here with "item is null", after the title has already been updated and
        // before any work is queued.
        Objects.requireNonNull(word, "item is null");
        new f.a.a.e.e.a.f_2<Word>(word)
                .i(f.a.a.a.a.b_2.a())
                .f(f.a.a.h.a.b)
                .e(new ReviewWordFunction(this, testType, isCorrect))
                .f(f.a.a.a.a.b_2.a())
                .g(new StudyListLoadObserver(this), Throwable::printStackTrace, f.a.a.e.b.a.c);
    }
}
