/*
 * Shows the words of one root/affix group as a scrolling list with a header row for the group
 * above the plain word rows. The group comes from navigation arguments, or a placeholder when
 * there are none, and is fixed in onCreate before the view model, header and toolbar title use it.
 * refreshWords pushes the inherited word condition into RootAffixViewModel and shows the progress
 * bar. RootAffixListObserver then receives the view model's word results, and menu and word clicks
 * go to listeners that hold this fragment.
 */
package com.melrizo.wordlist.ui.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.SearchView;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.fragment.NavHostFragment;
import androidx.navigation.ui.AppBarConfiguration;
import androidx.navigation.ui.NavigationUI;
import androidx.recyclerview.widget.ConcatAdapter;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.l4digital.fastscroll.FastScrollRecyclerView;
import com.melrizo.wordlist.R;
import com.melrizo.wordlist.data.bean.condition.WordCondition;
import com.melrizo.wordlist.data.bean.dict.StructType;
import com.melrizo.wordlist.data.bean.dict.rootaffix.RootAffixGroup;

import app.viewmodel.RootAffixViewModel;
import app.viewmodel.factory.RootAffixViewModelFactory;
import app.wordlist.listener.RootAffixListObserver;
import app.wordlist.listener.RootAffixMenuListener;
import app.wordlist.listener.RootAffixWordClickListener;
import app.wordlist.listener.RootAffixFragmentArgs;
import app.dict.browse.WordPlainListAdapter;
import app.wordlist.study.header.RootAffixHeaderAdapter;

public class RootAffixWordListFragment extends WordListFragment {
    /**
     * Always non-null after onCreate, either from the arguments or as the placeholder built there.
     */
    public RootAffixGroup rootAffixGroup;
    /**
     * Second section of the ConcatAdapter, directly below the single group header.
     */
    public WordPlainListAdapter extraAdapter;
    public RootAffixViewModel viewModel;

    /**
     * With mustUpdate the condition is always resent with the force flag. Otherwise nothing
     * happens unless the condition differs by equals from the one the view model holds, so
     * unchanged settings neither re-show the progress bar nor reload. While the view model holds
     * no condition yet, equals against null is false and an update is sent.
     */
    @Override
    public void refreshWords(boolean mustUpdate) {
        WordCondition newCondition = getWordCondition();
        if (mustUpdate) {
            progressBar.setVisibility(View.VISIBLE);
            viewModel.updateCondition(newCondition, true);
        } else {
            if (!newCondition.equals(viewModel.conditionLiveData.getValue())) {
                progressBar.setVisibility(View.VISIBLE);
                viewModel.updateCondition(newCondition, false);
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The placeholder has id -1, empty strings, a WORD struct type, a word count of 0 and no
        // members, so the factory, header and title still get a usable group.
        Bundle bundle = getArguments();
        if (bundle != null) {
            RootAffixFragmentArgs rootAffixFragmentArgs = RootAffixFragmentArgs.fromBundle(bundle);
            this.rootAffixGroup = rootAffixFragmentArgs.getRootAffixGroup();
        } else {
            this.rootAffixGroup = new RootAffixGroup(-1, "", "", StructType.WORD);
            this.rootAffixGroup.setWordCount(0);
            this.rootAffixGroup.setMembersStr("");
        }

        // The factory is bound to this group; the fragment-scoped provider reuses an existing view
        // model across configuration changes, so the factory only matters on first creation.
        RootAffixViewModelFactory factory = new RootAffixViewModelFactory(requireContext(), rootAffixGroup);
        viewModel = new ViewModelProvider(this, factory).get(RootAffixViewModel.class);

        // Called only after viewModel has been assigned.
        setupViewModels();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        navController = NavHostFragment.findNavController(this);

        initView(inflater, container);

        // inflateMenu appends to any existing items, so clearing first leaves only the root-affix
        // menu.
        toolbar.getMenu().clear();
        toolbar.inflateMenu(R.menu.root_affix_word_list);
        toolbar.setOnMenuItemClickListener(new RootAffixMenuListener(this));

        AppBarConfiguration appBarConfiguration =
                new AppBarConfiguration.Builder(navController.getGraph()).build();
        NavigationUI.setupWithNavController(toolbar, navController, appBarConfiguration);
        // Set after setupWithNavController so the struct type's name replaces the destination
        // label.
        toolbar.setTitle(rootAffixGroup.getStructType().chineseName);

        //Setup the RecyclerView
        FastScrollRecyclerView recyclerView = binding.recyclerView;
        extraAdapter = new WordPlainListAdapter();
        extraAdapter.wordClickListener = new RootAffixWordClickListener(this);
        RootAffixHeaderAdapter headerAdapter = new RootAffixHeaderAdapter();
        headerAdapter.affixGroup = rootAffixGroup;
        // Assigning affixGroup alone does not notify the adapter, so the header row is redrawn
        // explicitly.
        headerAdapter.notifyDataSetChanged();
        ConcatAdapter concatAdapter = new ConcatAdapter(headerAdapter, extraAdapter);
        recyclerView.setLayoutManager(new LinearLayoutManager(requireContext()));
        recyclerView.setAdapter(concatAdapter);

        // Must follow inflateMenu, because the search item belongs to the menu inflated above;
        // setupSearch then uses this field.
        searchView = (SearchView) toolbar.getMenu().findItem(R.id.search).getActionView();
        setupSearch();

        // Forced, so a recreated view reloads even when the view model already holds the same
        // condition.
        refreshWords(true);
        viewModel.words.observe(getViewLifecycleOwner(), new RootAffixListObserver(this));

        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }
}
