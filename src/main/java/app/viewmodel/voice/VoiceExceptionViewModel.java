/*
 * Keeps the voice exception words for a screen. On creation it loads the stored exceptions into
 * exceptionSet on an IO thread; callers then add words to exceptionSet and exceptionWords, and
 * saveExceptions writes a snapshot of exceptionWords back on an IO thread. A separate extraWords
 * set collects other words in memory only. The getters and adders work on the live sets in place,
 * so their changes do not notify observers.
 */
package app.viewmodel.voice;

import android.text.TextUtils;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import app.data.dict.WordLookupRepository;

import com.melrizo.wordlist.MyApplication;
import com.melrizo.wordlist.data.bean.VoiceExceptionWord;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

public class VoiceExceptionViewModel extends ViewModel {

    public WordLookupRepository repository;
    public MutableLiveData<HashSet<String>> extraWords;
    /**
     * Starts as an empty set, so lookups and additions work before the load finishes; the loaded
     * set then replaces it as a whole.
     */
    public MutableLiveData<HashSet<String>> exceptionSet = new MutableLiveData<>(new HashSet<>());
    /**
     * Holds only the words added in this session, because the load fills exceptionSet alone;
     * saveExceptions therefore writes just these.
     */
    public MutableLiveData<List<VoiceExceptionWord>> exceptionWords = new MutableLiveData<>(new ArrayList<>());

    public VoiceExceptionViewModel() {
        super();
        // The repository is assigned before the load is subscribed, because ExceptionSetUpdater
        // reads it.
        repository = new WordLookupRepository(MyApplication.appContext);
        // Loads the stored exception words into exceptionSet
        io.reactivex.rxjava3.core.Observable.just(Boolean.TRUE)
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(io.reactivex.rxjava3.schedulers.Schedulers.io())
                .subscribe(
                        new ExceptionSetUpdater(this),
                        Throwable::printStackTrace);

        extraWords = new MutableLiveData<>(new HashSet<>());
    }

    /**
     * Adds a word to the extra words; a missing set or holder is replaced by an empty one.
     */
    public void addExtraWord(String extraWord) {
        // Null or empty words are ignored. When the holder or its set is missing, this call only
        // installs an empty one and does not add the given word.
        if (extraWords != null) {
            final HashSet<String> words = extraWords.getValue();
            if (words != null) {
                if (!TextUtils.isEmpty(extraWord)) {
                    // A set keeps one copy of each word, and the change is made in place.
                    words.add(extraWord);
                }
            } else {
                extraWords.setValue(new HashSet<>());
            }
        } else {
            extraWords = new MutableLiveData<>(new HashSet<>());
        }
    }

    /**
     * Adds a non-empty word to both exceptionSet and exceptionWords in place. A word already in
     * the set still gets another entry in the list, so adding "cat" twice leaves one set entry and
     * two list entries.
     */
    public void addExceptionWord(String exceptionWord) {
        if (!TextUtils.isEmpty(exceptionWord)) {
            if (exceptionSet.getValue() != null) {
                exceptionSet.getValue().add(exceptionWord);
            }
            if (exceptionWords.getValue() != null) {
                exceptionWords.getValue().add(new VoiceExceptionWord(exceptionWord));
            }
        }
    }

    /**
     * Returns the live set, so callers' changes reach the LiveData value. When the holder or value
     * is missing, an empty one is installed and a separate empty set is returned, and writes to
     * that returned set are not stored.
     */
    public HashSet<String> getExtraWords() {
        if (extraWords != null) {
            final HashSet<String> words = extraWords.getValue();
            if (words != null) {
                return words;
            } else {
                extraWords.setValue(new HashSet<>());
                return new HashSet<>();
            }
        } else {
            extraWords = new MutableLiveData<>(new HashSet<>());
            return new HashSet<>();
        }
    }

    /**
     * Returns the live set, or a detached empty set when none is held; adding to the detached set
     * stores nothing.
     */
    public HashSet<String> getExceptionSet() {
        final HashSet<String> data = exceptionSet.getValue();
        if (data != null) {
            return data;
        } else {
            return new HashSet<>();
        }
    }

    /**
     * A null list saves nothing. The list is copied before the thread switch, so words added later
     * on the main thread do not change what this save writes.
     */
    public void saveExceptions() {
        final List<VoiceExceptionWord> data = exceptionWords.getValue();
        if (data != null) {
            // The emission starts on the main thread and is delivered on an IO thread, where the
            // DAO insert runs; any error is only printed.
            io.reactivex.rxjava3.core.Observable.just(Boolean.TRUE)
                    .subscribeOn(AndroidSchedulers.mainThread())
                    .observeOn(io.reactivex.rxjava3.schedulers.Schedulers.io())
                    .subscribe(
                            new ExceptionWordSaver(this, new ArrayList<>(data)),
                            Throwable::printStackTrace);
        }
    }
}
