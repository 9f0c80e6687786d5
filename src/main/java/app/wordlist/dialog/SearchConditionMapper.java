package app.wordlist.dialog;

import android.text.TextUtils;

import com.melrizo.wordlist.data.bean.Word;
import com.melrizo.wordlist.data.bean.condition.SearchCondition;

import app.data.dict.WordLookupRepository;
import app.viewmodel.UserDictWordsViewModel;

import io.reactivex.rxjava3.functions.Function;

import java.util.ArrayList;
import java.util.List;

/**
 * Maps a SearchCondition to dictionary words, searching by word or by translation according to the
 * search type.
 */
public class SearchConditionMapper implements Function<SearchCondition, List<Word>> {
    public final UserDictWordsViewModel source;

    public SearchConditionMapper(AddWordView dialog_, UserDictWordsViewModel source_){
        source = source_;
    }

    /**
     * select the list of word from condition input
     * @param condition search condition
     * @return the words found, an empty list if there is no search text
     */
    @Override
    public List<Word> apply(SearchCondition condition) {
        WordLookupRepository repository = source.dictRepository;
        // A null condition or empty text yields a new empty list and no DAO call.
        if(condition!=null){
            String text = condition.getSearchText();
            if(!TextUtils.isEmpty(text)){
                //the ordinal of the search type decides what is searched
                int ordinal = condition.getSearchType().ordinal();
                if(ordinal==0){
                    return repository.wordDao.searchPrefix(text);
                }
                if(ordinal==1){
                    return repository.wordDao.searchTranslation(text);
                }
            }
        }
        // Also reached by any other ordinal, so those types always return an empty list.
        return new ArrayList<>();
    }
}
