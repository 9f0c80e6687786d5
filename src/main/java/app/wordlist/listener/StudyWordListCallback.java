/*
 * Reacts to a test answer on the study word list. It refreshes the title on the calling thread,
 * then records the answer through ReviewWordFunction on an io thread. The result goes to
 * StudyListLoadObserver on the main thread.
 */
package app.wordlist.listener;

import app.dict.browse.TestResultListener;

import com.melrizo.wordlist.data.bean.Word;
import com.melrizo.wordlist.data.bean.study.TestType;
import com.melrizo.wordlist.ui.fragments.StudyWordListFragment;

import java.util.Objects;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.schedulers.Schedulers;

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
        // A null word throws here, after the title update but before any stream is built.
        Objects.requireNonNull(word, "item is null");
        Observable.just(word)
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(Schedulers.io())
                .map(new ReviewWordFunction(this, testType, isCorrect))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new StudyListLoadObserver(this), StackTraceLogger.INSTANCE);
    }
}
