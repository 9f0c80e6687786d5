/*
 * Picks the word query for a SearchCondition inside the switchMap of SearchViewModel, according to
 * the search type.
 */
package app.viewmodel;

import android.text.TextUtils;

import app.data.dict.WordLookupRepository;
import com.melrizo.wordlist.data.bean.condition.SearchCondition;

import java.util.ArrayList;
import java.util.Objects;

public final class SearchWordsMapper implements androidx.arch.core.util.Function {
    public final SearchViewModel viewModel;

    @Override
    public final Object apply(Object obj) {
        SearchViewModel searchViewModel = this.viewModel;
        SearchCondition searchCondition = (SearchCondition) obj;
        WordLookupRepository wordLookupRepository = searchViewModel.wordRepository;
        Objects.requireNonNull(wordLookupRepository);
        // Search type ordinal 0 runs a prefix search and ordinal 1 a translation search. A null
        // condition, empty text or any other type gives LiveData holding an empty list, so
        // observers still receive a result.
        if (!(searchCondition == null || TextUtils.isEmpty(searchCondition.getSearchText()))) {
            int ordinal = searchCondition.getSearchType().ordinal();
            if (ordinal == 0) {
                return wordLookupRepository.wordDao.searchPrefixLive(searchCondition.getSearchText());
            }
            if (ordinal == 1) {
                return wordLookupRepository.wordDao.searchTranslationLive(searchCondition.getSearchText());
            }
        }
        return new androidx.lifecycle.MutableLiveData(new ArrayList());
    }

    public SearchWordsMapper(SearchViewModel searchViewModel) {
        this.viewModel = searchViewModel;
    }
}
