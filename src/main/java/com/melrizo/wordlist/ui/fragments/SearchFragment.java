/*
 * Runs the word search screen with a search field that is always expanded. Typed queries go to
 * SearchQueryListener, and SearchViewModel's word results reach SearchResultConsumer, which feeds
 * the SearchWordAdapter list. Taps on a result go to SearchWordClickListener. Both view models are
 * scoped to this fragment, and the view references are dropped when the view is destroyed.
 */
package com.melrizo.wordlist.ui.fragments;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.appcompat.widget.SearchView;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.melrizo.wordlist.R;

import app.ui.binding.SearchBinding;
import app.viewmodel.SearchConditionViewModel;
import app.viewmodel.SearchViewModel;
import app.viewmodel.factory.ContextSettingsViewModelFactory;
import app.wordlist.listener.SearchResultConsumer;
import app.wordlist.listener.SearchWordClickListener;
import app.wordlist.listener.SearchQueryListener;
import app.dict.browse.SearchWordAdapter;

public class SearchFragment extends Fragment {
    public SearchViewModel searchViewModel;
    public SearchConditionViewModel mainViewModel;
    public NavController navController;
    public ProgressBar progressBar;
    public SearchBinding binding;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        binding = (SearchBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_search, container, false);
        progressBar = binding.progressBar;
        navController = NavHostFragment.findNavController(this);

        Context context = requireContext();
        ContextSettingsViewModelFactory factory = new ContextSettingsViewModelFactory(context);
        // SearchViewModel needs a Context, so it is built through the factory;
        // SearchConditionViewModel uses the default factory.
        searchViewModel = new ViewModelProvider(this, factory).get(SearchViewModel.class);
        mainViewModel = new ViewModelProvider(this).get(SearchConditionViewModel.class);

        RecyclerView recyclerView = binding.recyclerView;
        recyclerView.setLayoutManager(new LinearLayoutManager(requireContext()));
        SearchWordClickListener searchWordClickListener = new SearchWordClickListener(this);
        SearchWordAdapter wordAdapter = new SearchWordAdapter(searchWordClickListener);
        recyclerView.setAdapter(wordAdapter);
        // Tied to the view lifecycle, so a recreated view does not leave an earlier observer
        // active.
        searchViewModel.words.observe(getViewLifecycleOwner(), new SearchResultConsumer(this, wordAdapter));

        SearchView searchView = binding.searchView;
        // Turning off iconified-by-default keeps the field expanded instead of collapsing it to an
        // icon.
        searchView.setIconified(false);
        searchView.setIconifiedByDefault(false);
        searchView.setQueryHint(getString(R.string.search_word_hint));
        searchView.setOnQueryTextListener(new SearchQueryListener(this));

        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Cleared so the destroyed views can be released; code reaching this fragment after this
        // point must not expect progressBar or binding.
        progressBar = null;
        binding = null;
    }
}
