/*
 * LiveData observer for search results. On each new list it hides the fragment's progress bar
 * (visibility 8, GONE), puts the list into the adapter and redraws every row with
 * notifyDataSetChanged.
 */
package app.wordlist.listener;

import app.dict.browse.SearchWordAdapter;

import com.melrizo.wordlist.ui.fragments.SearchFragment;

import java.util.List;
import androidx.lifecycle.Observer;

public final class SearchResultConsumer implements Observer {
    public final SearchFragment fragment;
    public final SearchWordAdapter adapter;

    public SearchResultConsumer(SearchFragment searchFragment, SearchWordAdapter searchWordAdapter) {
        this.fragment = searchFragment;
        this.adapter = searchWordAdapter;
    }

    @Override
    public final void onChanged(Object obj) {
        List list = (List) obj;
        fragment.progressBar.setVisibility(8);
        adapter.words = list;
        adapter.notifyDataSetChanged();
    }
}
