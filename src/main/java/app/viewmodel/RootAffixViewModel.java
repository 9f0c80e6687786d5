/*
 * Holds a word condition and derives from it the LiveData list of words in one root or affix
 * group, through a RootAffixWordsQuery bound to the group passed in.
 */
package app.viewmodel;

import android.content.Context;

import androidx.lifecycle.LiveData;

import app.data.dict.WordLookupRepository;
import com.melrizo.wordlist.data.bean.Word;
import com.melrizo.wordlist.data.bean.condition.WordCondition;
import com.melrizo.wordlist.data.bean.dict.rootaffix.RootAffixGroup;

import java.util.List;

/**
 * 字根词缀的 ViewModel
 */
public class RootAffixViewModel extends androidx.lifecycle.ViewModel {
    public WordLookupRepository repository;
    public androidx.lifecycle.MutableLiveData<WordCondition> conditionLiveData;

    public LiveData<List<Word>> words;

    public RootAffixViewModel(Context context, RootAffixGroup structType) {
        repository = new WordLookupRepository(context);
        androidx.lifecycle.MutableLiveData<RootAffixGroup> typeLivedata = new androidx.lifecycle.MutableLiveData<>(structType);
        conditionLiveData = new androidx.lifecycle.MutableLiveData<>();
        words = androidx.lifecycle.Transformations.switchMap(conditionLiveData, new RootAffixWordsQuery(this, structType));
    }


    /**
     * With force, even an equal condition is set again so the switchMap reruns its query;
     * otherwise an equal condition is ignored, and condition must then be non-null because equals
     * is called on it.
     */
    public void updateCondition(WordCondition condition, boolean force) {
        if (force) {
            conditionLiveData.setValue(condition);
            return;
        }

        if (!condition.equals(conditionLiveData.getValue())) {
            conditionLiveData.setValue(condition);
        }
    }
}
