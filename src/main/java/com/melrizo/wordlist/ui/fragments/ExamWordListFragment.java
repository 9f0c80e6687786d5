/*
 * Word list screen for one exam dictionary. onCreate takes the ExamDict from the navigation
 * arguments, builds an ExamViewModel for it and presets the inherited word filter to that exam
 * type. onCreateView sets up the toolbar menu, navigation, adapter and search, then observes the
 * exam word list. refreshWords pushes the current WordCondition to the view model, forcing it when
 * asked and otherwise only when the condition has changed.
 */
package com.melrizo.wordlist.ui.fragments;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.SearchView;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.NavDestination;
import androidx.navigation.NavGraph;
import androidx.navigation.ui.NavigationUI;
import androidx.navigation.ui.AppBarConfiguration;

import com.l4digital.fastscroll.FastScrollRecyclerView;
import com.melrizo.wordlist.R;
import com.melrizo.wordlist.data.bean.condition.ExamDictType;
import com.melrizo.wordlist.data.bean.condition.FilterCondition;
import com.melrizo.wordlist.data.bean.condition.WordCondition;
import com.melrizo.wordlist.data.bean.dict.ExamDict;

import app.text.StringHashes;
import app.viewmodel.ExamViewModel;
import app.viewmodel.ExamViewModelFactory;
import app.wordlist.listener.ExamMenuItemListener;
import app.wordlist.listener.WordSelectListener;
import app.wordlist.listener.ExamWordListArgs;
import app.wordlist.listener.ExamWordListDataObserver;
import app.dict.browse.WordPlainListAdapter;

import java.util.HashSet;

public class ExamWordListFragment extends WordListFragment {
    public static final int DEFAULT_INDEX = 0;
    public static final String logTag = "ExamWordListFragment";

    public ExamDict examDict;
    public ExamViewModel examViewModel;
    public WordPlainListAdapter adapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle arguments = getArguments();
        if (arguments != null) {
            ExamWordListArgs fromBundle = ExamWordListArgs.fromBundle(arguments);
            examDict = fromBundle.getExamDict();
        } else {
            // Without arguments the screen falls back to a fixed ExamDict of type ZK with an empty
            // second field.
            examDict = new ExamDict("中考", "", ExamDictType.ZK);
        }
        ExamViewModelFactory factory = new ExamViewModelFactory(requireActivity().getApplication(), examDict);
        examViewModel = new ViewModelProvider(this, factory).get(ExamViewModel.class);
        // Must run before the filter is set below, because that step reads wordViewModel.
        setupViewModels();
        FilterCondition filterCondition = new FilterCondition();
        // Preselects this dictionary's exam type, so the inherited list filter starts narrowed to
        // it.
        filterCondition.selectExamType(examDict.getType());
        this.wordViewModel.filterCondition.setValue(filterCondition);

        Log.i("exam fragment", logTag + ":onCreate");
    }

    @Override
    public View onCreateView(LayoutInflater inflater,
                             ViewGroup container, Bundle savedInstanceState) {
        // Runs before any use of toolbar, binding, progressBar and searchView below;
        // refreshWords(true) then forces an initial load.
        initView(inflater, container);
        navController = NavHostFragment.findNavController(this);
        refreshWords(true);
        // The menu is cleared before inflating, so only the exam menu's items are present; the
        // search item looked up further down comes from that menu.
        toolbar.getMenu().clear();
        toolbar.inflateMenu(R.menu.exam_word_list_menu);
        toolbar.setOnMenuItemClickListener(new ExamMenuItemListener(this));

        // Walk nested graphs down to the start destination, which becomes the top-level destination
        NavDestination destination = navController.getGraph();
        // Left empty; the start destination found by the loop is passed as the top-level id
        // instead.
        HashSet topLevelDestinations = new HashSet<>();
        NavGraph graph;
        // For example, a root graph whose start is a nested graph, whose own start is a fragment,
        // ends the loop at that fragment.
        for (; destination instanceof NavGraph; destination = graph.findNode(graph.getStartDestination())) {
            graph = (NavGraph) destination;
        }
        AppBarConfiguration appBarConfiguration = StringHashes.appBarConfigurationFor(destination.getId(), topLevelDestinations, topLevelDestinations, null, null, null);
        NavigationUI.setupWithNavController(toolbar, navController, appBarConfiguration);
        toolbar.setTitle(examDict.getType().chineseName);

        FastScrollRecyclerView wordRecyclerView = binding.recyclerView;
        this.adapter = new WordPlainListAdapter();
        adapter.wordClickListener = new WordSelectListener(this);
        // Orientation 1 is vertical, and the layout is not reversed.
        wordRecyclerView.setLayoutManager(new LinearLayoutManager(requireContext(), 1, false));
        wordRecyclerView.setAdapter(adapter);
        this.searchView = (SearchView) this.toolbar.getMenu().findItem(R.id.search).getActionView();
        setupSearch();

        // Observed with the view lifecycle owner, so the observer is removed when the view is
        // destroyed.
        examViewModel.wordsLiveData.observe(getViewLifecycleOwner(), new ExamWordListDataObserver(this));
        Log.i("exam fragment", logTag + ":onCreateView");
        return binding.getRoot();
    }

    @Override
    public void onStart() {
        super.onStart();
        Log.i("exam fragment", "onStart");
    }

    @Override
    public void onResume() {
        super.onResume();
        Log.i("exam fragment", logTag + ":onResume");
    }

    @Override
    public void onPause() {
        super.onPause();
        Log.i("exam fragment", logTag + ":onPause");
    }

    @Override
    public void onStop() {
        super.onStop();
        Log.i("exam fragment", logTag + ":onStop");
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        Log.i("exam fragment", logTag + ":onDestroyView");
    }

    /**
     * With fromServer true, the condition is always pushed with TRUE and the progress bar is
     * shown. Otherwise it is pushed with FALSE only when it differs, by equals, from the last
     * value in conditionLiveData. Calling twice with an unchanged condition therefore does nothing
     * the second time.
     */
    @Override
    public void refreshWords(boolean fromServer) {
        WordCondition winstance = getWordCondition();
        if (fromServer) {
            progressBar.setVisibility(View.VISIBLE);
            this.examViewModel.setCondition(winstance, Boolean.TRUE);
        } else if (!winstance.equals(this.examViewModel.conditionLiveData.getValue())) {
            progressBar.setVisibility(View.VISIBLE);
            this.examViewModel.setCondition(winstance, Boolean.FALSE);
        }
    }
}
