/*
 * Turns SearchView text into search conditions. Typing runs a word search when the text matches
 * the WORD type, and submitting runs a translation search when it matches TRANSLATION. In both
 * handlers the condition is first set on mainViewModel, then read back through getCondition() and
 * pushed into searchViewModel. Text that does not match sets a default SearchCondition instead.
 */
package app.wordlist.listener;

import android.view.View;

import androidx.appcompat.widget.SearchView;

import app.util.AppUtils;

import com.melrizo.wordlist.data.bean.condition.SearchCondition;
import com.melrizo.wordlist.data.bean.condition.SearchType;
import com.melrizo.wordlist.ui.fragments.SearchFragment;

/**
 * 用户搜索时查询处理类
 */
public class SearchQueryListener implements SearchView.OnQueryTextListener {
    public final SearchFragment fragment;

    public SearchQueryListener(SearchFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public boolean onQueryTextChange(String query) {
        //match word
        if (AppUtils.matchesSearchType(SearchType.WORD, query)) {
            // The progress bar is only shown on a match. The non-matching branch leaves its
            // visibility as it was.
            fragment.progressBar.setVisibility(View.VISIBLE);
            this.fragment.mainViewModel.condition.setValue(new SearchCondition(SearchType.WORD, query));
        } else {
            //如果是其他的search
            this.fragment.mainViewModel.condition.setValue(new SearchCondition());
        }
        //根据条件初始化搜索
        this.fragment.searchViewModel.conditionLiveData.setValue(this.fragment.mainViewModel.getCondition());
        // Returning false leaves the SearchView's default handling of the text in place.
        return false;
    }

    @Override
    public boolean onQueryTextSubmit(String query) {
        // Submitting checks against TRANSLATION rather than WORD, so the same text can produce a
        // different search on submit than while typing.
        if (AppUtils.matchesSearchType(SearchType.TRANSLATION, query)) {
            fragment.progressBar.setVisibility(View.VISIBLE);
            this.fragment.mainViewModel.condition.setValue(new SearchCondition(SearchType.TRANSLATION, query));
        } else {
            this.fragment.mainViewModel.condition.setValue(new SearchCondition());
        }
        this.fragment.searchViewModel.conditionLiveData.setValue(this.fragment.mainViewModel.getCondition());
        return false;
    }
}
