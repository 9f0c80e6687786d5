/*
 * Serves the words of one user dictionary file, filtered by conditions pushed through
 * setCondition. A switchMap hands each condition to UserDictWordsQuery, which receives this view
 * model and the dictionary file. The constructor sets up both repositories, the condition LiveData
 * and a random seed before it creates the switchMap, so the query function sees them already set.
 */
package app.viewmodel;

import android.content.Context;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.melrizo.wordlist.data.bean.Word;
import com.melrizo.wordlist.data.bean.condition.WordCondition;
import com.melrizo.wordlist.data.bean.wordfiletree.UserDictFile;

import app.data.dict.UserDictRepository;
import app.data.dict.WordLookupRepository;

import java.time.Instant;

import java.util.List;
import java.util.Random;

public class UserDictWordsViewModel extends ViewModel {

    public UserDictRepository repository = null;
    public WordLookupRepository dictRepository = null;
    public MutableLiveData<WordCondition> conditionLiveData;
    public LiveData<List<Word>> wordsLiveData;
    public MutableLiveData<Integer> randomSeed;


    public UserDictWordsViewModel(Context context, UserDictFile dictFile) {
        repository = new UserDictRepository(context);
        dictRepository = new WordLookupRepository(context);
        MutableLiveData<UserDictFile> dictFileliveData = new MutableLiveData<>(dictFile);
        conditionLiveData = new MutableLiveData<>();

        // The seed comes from the current epoch second, so view models built within the same
        // second get the same seed.
        final Random random = new Random(Instant.now().getEpochSecond());
        int newRandomSeed = random.nextInt();
        randomSeed = new MutableLiveData<>(newRandomSeed);
        // The query function captures dictFile, so every query of this view model is tied to that
        // one file; nothing is queried until a condition is set.
        wordsLiveData = androidx.lifecycle.Transformations.switchMap(conditionLiveData, new UserDictWordsQuery(this, dictFile));

    }

    /**
     * When trueOrFile is true, the condition is always re-emitted and the query runs again; when
     * false, a condition equal to the current one is skipped, and condition must be non-null.
     */
    public void setCondition(WordCondition condition, boolean trueOrFile) {
        if (trueOrFile) {
            conditionLiveData.setValue(condition);
        } else if (!condition.equals(conditionLiveData.getValue())) {
            conditionLiveData.setValue(condition);
        }
    }
}
