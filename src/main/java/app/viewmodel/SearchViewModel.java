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
public class SearchViewModel extends c.p.x {
    public WordLookupRepository wordRepository;
    public UserDictRepository dictRepository;

    public c.p.p<SearchCondition> conditionLiveData;
    public LiveData<List<Word>> words;

    public SearchViewModel(Context context) {
        wordRepository = new WordLookupRepository(context);
        // dictRepository is used by WordListObserver to insert word lists.
        dictRepository = new UserDictRepository(context);
        conditionLiveData = new c.p.p<>();
        // words is derived from conditionLiveData through SearchWordsMapper; conditionLiveData
        // starts with no value.
        words = c.h.b.g_2.m0(conditionLiveData, new SearchWordsMapper(this));
    }
}
