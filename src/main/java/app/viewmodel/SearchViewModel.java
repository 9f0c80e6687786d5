/*
 * Holds a search condition and a words LiveData derived from it through SearchWordsMapper, which
 * swaps in a fresh query for each new condition; dictRepository serves callers such as
 * WordListObserver.
 */
package app.viewmodel;

import android.content.Context;

import androidx.lifecycle.LiveData;

import app.data.dict.UserDictRepository;
import app.data.dict.WordLookupRepository;
import com.melrizo.wordlist.data.bean.Word;
import com.melrizo.wordlist.data.bean.condition.SearchCondition;

import java.util.List;

/**
 * 查询界面的 ViewModel 类
 */
public class SearchViewModel extends androidx.lifecycle.ViewModel {
    public WordLookupRepository wordRepository;
    public UserDictRepository dictRepository;

    public androidx.lifecycle.MutableLiveData<SearchCondition> conditionLiveData;
    public LiveData<List<Word>> words;

    public SearchViewModel(Context context) {
        wordRepository = new WordLookupRepository(context);
        dictRepository = new UserDictRepository(context);
        // Because it starts without a value, words emits nothing until a condition is first set.
        conditionLiveData = new androidx.lifecycle.MutableLiveData<>();
        words = androidx.lifecycle.Transformations.switchMap(conditionLiveData, new SearchWordsMapper(this));
    }
}
