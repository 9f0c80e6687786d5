/*
 * Runs the root/affix group search from a SearchView: submitted text searches translations and
 * typed text searches words. Each accepted query is stored in the fragment's condition view model
 * before the groups reload.
 */
package app.wordlist.listener;

import android.text.TextUtils;

import androidx.appcompat.widget.SearchView;

import com.melrizo.wordlist.data.bean.condition.SearchCondition;
import com.melrizo.wordlist.data.bean.condition.SearchType;
import com.melrizo.wordlist.ui.fragments.RootAffixListFragment;

import app.util.AppUtils;

public class RootAffixSearchListener implements SearchView.OnQueryTextListener {

    public final RootAffixListFragment fragment;

    public RootAffixSearchListener(RootAffixListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public boolean onQueryTextSubmit(String query) {
        // Only queries that AppUtils.matchesSearchType accepts for TRANSLATION start a search; any
        // other query is ignored.
        if (AppUtils.matchesSearchType(SearchType.TRANSLATION, query)) {
            SearchCondition condition = new SearchCondition(SearchType.TRANSLATION, query);
            fragment.searchConditionViewModel.condition.setValue(condition);
            fragment.loadGroups(fragment.structType, condition);
        }
        // Returning true marks the submit as handled by this listener.
        return true;
    }

    @Override
    public boolean onQueryTextChange(String query) {
        if (AppUtils.matchesSearchType(SearchType.WORD, query)) {
            SearchCondition condition = new SearchCondition(SearchType.WORD, query);
            fragment.searchConditionViewModel.condition.setValue(condition);
            fragment.loadGroups(fragment.structType, condition);
        } else if (TextUtils.isEmpty(query)) {
            fragment.loadGroups(fragment.structType, new SearchCondition(SearchType.WORD, ""));
        }
        return true;
    }
}
