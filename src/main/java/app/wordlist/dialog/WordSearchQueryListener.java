package app.wordlist.dialog;

import android.widget.SearchView;

import com.melrizo.wordlist.data.bean.condition.SearchCondition;
import com.melrizo.wordlist.data.bean.condition.SearchType;

import app.dict.browse.SearchWordAdapter;
import app.ui.binding.SearchListBinding;
import app.util.AppUtils;
import app.viewmodel.UserDictWordsViewModel;

/**
 * Runs a translation search on submit and a word search on every text change.
 */
public class WordSearchQueryListener implements SearchView.OnQueryTextListener {

    public final AddWordView dialog;

    public final UserDictWordsViewModel source;

    public final SearchWordAdapter wordAdapter;

    public final SearchListBinding binding;

    /**
     *
     * @param dialog_ the dialog
     * @param source_ the data source
     * @param wordAdapter_ the adapter of user dictionary words
     * @param binding_ view binding of search layout
     */
    public WordSearchQueryListener(AddWordView dialog_, UserDictWordsViewModel source_, SearchWordAdapter wordAdapter_, SearchListBinding binding_){
        dialog = dialog_;
        source = source_;
        wordAdapter = wordAdapter_;
        binding = binding_;
    }

    @Override
    public boolean onQueryTextSubmit(String query) {
        SearchCondition condition = new SearchCondition();
        condition.setSearchType(SearchType.TRANSLATION);
        // Text that does not fit the translation search is sent as empty, which
        // SearchConditionMapper turns into an empty result list.
        if(AppUtils.matchesSearchType(SearchType.TRANSLATION, query)){
            condition.setSearchText(query);
        }else{
            condition.setSearchText("");
        }
        // Each submit starts a new search; nothing cancels one that is still running.
        AddWordView.runSearch(dialog,condition,source,wordAdapter,binding.progressBar);
        return true;
    }

    /**
     * find the dict words when the query text changed
     * @param newText new text
     * @return true, the change is handled
     */
    @Override
    public boolean onQueryTextChange(String newText) {
        // Called on each keystroke, so every change starts its own word search.
        SearchCondition condition = new SearchCondition();
        condition.setSearchType(SearchType.WORD);
        // Text that does not fit the word search becomes empty and clears the list instead of
        // keeping old results.
        if(AppUtils.matchesSearchType(SearchType.WORD, newText)){
            condition.setSearchText(newText);
        }else{
            condition.setSearchText("");
        }
        AddWordView.runSearch(dialog,condition,source,wordAdapter,binding.progressBar);
        return true;
    }
}
