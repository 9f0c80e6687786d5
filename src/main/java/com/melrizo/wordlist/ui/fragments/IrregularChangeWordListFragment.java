/*
 * Lists the words for one irregular-change type, with a header row above them, on top of the
 * shared setup from WordListFragment. onCreate resolves the type from the type argument, or uses
 * LEMMA_PLURAL when there are no arguments, and then obtains the view model. That has to happen
 * before onCreateView. onCreateView builds the toolbar, the search view and a ConcatAdapter of
 * header then words, forces a first load through refreshWords, and then observes wordsLiveData.
 * refreshWords sends a new WordCondition to the view model only when forced or when the condition
 * has changed, and shows the progress bar while it does.
 */
package com.melrizo.wordlist.ui.fragments;

import android.os.Bundle;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.SearchView;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.NavController;
import androidx.navigation.NavDestination;
import androidx.navigation.NavGraph;
import androidx.navigation.fragment.NavHostFragment;
import androidx.navigation.ui.AppBarConfiguration;
import androidx.navigation.ui.NavigationUI;
import androidx.recyclerview.widget.ConcatAdapter;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.l4digital.fastscroll.FastScrollRecyclerView;
import com.melrizo.wordlist.R;
import com.melrizo.wordlist.data.bean.condition.WordCondition;
import com.melrizo.wordlist.data.bean.dict.other.IrregularChangeType;

import app.text.StringHashes;
import app.viewmodel.IrregularChangeViewModel;
import app.viewmodel.factory.IrregularChangeViewModelFactory;
import app.wordlist.listener.IrregularChangeFragmentArgs;
import app.wordlist.listener.IrregularChangeMenuListener;
import app.wordlist.listener.IrregularChangeWordListConsumer;
import app.wordlist.listener.IrregularWordNavigator;
import app.dict.browse.IrregularWordAdapter;
import app.wordlist.study.header.IrregularChangeHeaderAdapter;

import java.io.Serializable;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;

public class IrregularChangeWordListFragment extends WordListFragment {

    /**
     * Resolved once in onCreate and given to both the view model factory and the header adapter,
     * so both work with the same type.
     */
    public IrregularChangeType _changeType;
    public IrregularChangeViewModel _viewModel;
    public IrregularWordAdapter _selectionAdapter;
    public IrregularChangeHeaderAdapter _changeAdapter;
    /**
     * Joins the header adapter and the word adapter so that the header row comes before the words.
     */
    public ConcatAdapter _concatAdapter;

    /**
     * onCreateView calls this with force=true. Otherwise a condition equal to the stored one skips
     * the reload and leaves the progress bar untouched.
     */
    @Override
    public void refreshWords(boolean force) {
        final WordCondition wordCondition = getWordCondition();
        if(force) {
            progressBar.setVisibility(View.VISIBLE);
            _viewModel.setCondition(wordCondition,true);
        }else {
            // Before any condition has been set this may be null, and by the equals contract the
            // new condition then counts as changed.
            final WordCondition old = (WordCondition) _viewModel.conditionLiveData.getValue();
            if(!wordCondition.equals(old)) {
                progressBar.setVisibility(View.VISIBLE);
                _viewModel.setCondition(wordCondition,false);
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // A missing type key or a null value throws IllegalArgumentException.
        Bundle arguments = getArguments();
        if(arguments!=null) {
            HashMap<String, Object> argumentMap = new HashMap<>();
            if (!StringHashes.containsArgument(IrregularChangeFragmentArgs.class, arguments, "type")) {
                throw new IllegalArgumentException("Required argument \"type\" is missing and does not have an android:defaultValue");
            }
            // This tests the declared class rather than the value, so for a given build it either
            // always passes or always throws.
            if (!Parcelable.class.isAssignableFrom(IrregularChangeType.class)
                    && !Serializable.class.isAssignableFrom(IrregularChangeType.class)) {
                throw new UnsupportedOperationException(StringHashes.appendClassName(IrregularChangeType.class, new StringBuilder(),
                        " must implement Parcelable or Serializable or must be an Enum."));
            }
            // The cast throws ClassCastException if something other than an IrregularChangeType is
            // stored under type.
            IrregularChangeType type = (IrregularChangeType) arguments.get("type");
            if (type == null) {
                throw new IllegalArgumentException("Argument \"type\" is marked as non-null but was passed a null value.");
            }
            argumentMap.put("type", type);
            _changeType = (IrregularChangeType) argumentMap.get("type");
        }else{
            _changeType = IrregularChangeType.LEMMA_PLURAL;
        }

        // ViewModelProvider(this, factory).get() looks the view model up under the default key in
        // this fragment's store and reuses it when present, so it survives configuration changes.
        final ViewModelProvider.Factory factory = new IrregularChangeViewModelFactory(requireContext(),_changeType);
        _viewModel = new ViewModelProvider(this, factory).get(IrregularChangeViewModel.class);

        // Called only after _viewModel has been assigned on the line above.
        setupViewModels();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Runs before toolbar and binding are used; both are inherited fields that this method
        // never assigns.
        initView(inflater,container);

        // toolbar setup with NavController, menu and title
        navController = NavHostFragment.findNavController(this);
        // Clearing first leaves only the irregular_word_list items on the toolbar.
        toolbar.getMenu().clear();
        toolbar.inflateMenu(R.menu.irregular_word_list);
        toolbar.setOnMenuItemClickListener(new IrregularChangeMenuListener(this));

        final NavController controller = navController;
        // Steps down through nested graphs to the innermost start destination, the same way the
        // other fragments do.
        NavDestination navDestination = controller.getGraph();
        Set<Integer> topLevelDestinations = new HashSet<>();
        while (navDestination instanceof NavGraph) {
            NavGraph navGraph = (NavGraph) navDestination;
            navDestination = navGraph.findNode(navGraph.getStartDestination());
        }
        final AppBarConfiguration appBarConfiguration = StringHashes.appBarConfigurationFor(navDestination.getId(), topLevelDestinations, topLevelDestinations, null,
                null, null);

        NavigationUI.setupWithNavController(toolbar,controller, appBarConfiguration);
        // Set after setupWithNavController, so the type's description is the title shown.
        toolbar.setTitle(_changeType.description);

        // search view from the toolbar menu
        MenuItem searchButton = toolbar.getMenu().findItem(R.id.search);
        // Stored in the inherited searchView field before setupSearch is called below.
        searchView = (SearchView) searchButton.getActionView();

        final FastScrollRecyclerView recyclerView = binding.recyclerView;
        _selectionAdapter = new IrregularWordAdapter();
        _selectionAdapter.owner = new IrregularWordNavigator(this);

        _changeAdapter = new IrregularChangeHeaderAdapter();
        _changeAdapter.changeType = _changeType;

        // The order of this array sets the display order: header first, then the words.
        RecyclerView.Adapter[] adapters = { _changeAdapter, _selectionAdapter };
        _concatAdapter = new ConcatAdapter(adapters);

        recyclerView.setLayoutManager(new LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false));
        recyclerView.setAdapter(_concatAdapter);

        setupSearch();

        // force refresh words
        refreshWords(true);

        // Tied to the view lifecycle, so the observer goes away with the view while the view model
        // keeps its data.
        _viewModel.wordsLiveData.observe(getViewLifecycleOwner(), new IrregularChangeWordListConsumer(this));

        return binding.getRoot();
    }

}
