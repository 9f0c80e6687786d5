/*
 * Shows the root and affix groups of one StructType, which comes from the navigation arguments,
 * with sorting and search from the toolbar. onCreate fixes the struct type, and onCreateView
 * creates the view models with it before building the list, toolbar and search view. setupList
 * loads the list background and calls loadGroups with the current search condition. loadGroups
 * fetches the groups on an io thread, then on the main thread hands them to the adapter and sorts
 * them by the current order condition. Subscriptions are held in one CompositeDisposable that is
 * cleared when the view is destroyed.
 */
package com.melrizo.wordlist.ui.fragments;

import android.os.Bundle;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.NavDestination;
import androidx.navigation.NavGraph;
import androidx.navigation.ui.NavigationUI;
import androidx.navigation.ui.AppBarConfiguration;

import com.l4digital.fastscroll.FastScrollRecyclerView;
import com.melrizo.wordlist.R;
import com.melrizo.wordlist.data.bean.condition.OrderCondition;
import com.melrizo.wordlist.data.bean.condition.SearchCondition;
import com.melrizo.wordlist.data.bean.dict.StructType;
import com.melrizo.wordlist.data.bean.dict.rootaffix.RootAffixGroup;

import app.util.AppUtils;
import app.ui.binding.ProgressRecyclerBinding;
import app.viewmodel.WordStructViewModel;
import app.viewmodel.OrderConditionViewModel;
import app.viewmodel.SearchConditionViewModel;
import app.viewmodel.factory.StructTypeViewModelFactory;
import app.wordlist.listener.RootAffixBackgroundConsumer;
import app.wordlist.listener.RootAffixErrorConsumer;
import app.wordlist.listener.RootAffixListHolder;
import app.wordlist.listener.RootAffixListFragmentArgs;
import app.wordlist.listener.RootAffixSearchListener;
import app.wordlist.listener.RootAffixSortMenuListener;
import app.dict.browse.RootAffixGroupAdapter;
import app.util2.PreferenceHelper;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import app.text.StringHashes;

import java.util.HashSet;
import java.util.List;

public class RootAffixListFragment extends Fragment {
    public static final int defaultIndex = 0;

    public StructType structType;
    public WordStructViewModel rootAffixViewModel;
    public OrderConditionViewModel orderConditionViewModel;
    public SearchConditionViewModel searchConditionViewModel;

    public RootAffixGroupAdapter rootAffixAdapter;
    public ProgressRecyclerBinding binding;
    public ProgressBar progressBar;
    public NavController navController;
    /**
     * Cleared rather than disposed in onDestroyView. A cleared CompositeDisposable can take new
     * subscriptions, so it is reused by each new view.
     */
    private final CompositeDisposable disposables = new CompositeDisposable();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // structType has to be set here because onCreateView passes it to StructTypeViewModelFactory. Without
        // arguments it defaults to WORD.
        Bundle bundle = getArguments();
        if (bundle != null) {
            structType = RootAffixListFragmentArgs.fromBundle(bundle).getStructType();
        } else {
            structType = StructType.WORD;
        }
        // super.onCreate runs only after structType has been set.
        super.onCreate(savedInstanceState);
    }


    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup parent, Bundle savedInstanceState) {
        binding = ProgressRecyclerBinding.inflate(layoutInflater);
        progressBar = binding.progressBar;
        navController = NavHostFragment.findNavController(this);

        // The view models must exist before setupList, because loadGroups reads
        // searchConditionViewModel and rootAffixViewModel. The progressBar field, assigned above,
        // must be set for the same reason.
        rootAffixViewModel = new ViewModelProvider(this, new StructTypeViewModelFactory(requireContext(), structType)).get(WordStructViewModel.class);
        orderConditionViewModel = new ViewModelProvider(this).get(OrderConditionViewModel.class);
        searchConditionViewModel = new ViewModelProvider(this).get(SearchConditionViewModel.class);

        FastScrollRecyclerView recyclerView = binding.recyclerView;
        ProgressBar progressBar = binding.progressBar;
        setupList(recyclerView);

        Toolbar toolbar = binding.toolbar;
        toolbar.getMenu().clear();
        toolbar.inflateMenu(R.menu.root_affix_list);
        toolbar.setOnMenuItemClickListener(new RootAffixSortMenuListener(this));
        SearchView searchView = (SearchView) toolbar.getMenu().findItem(R.id.search).getActionView();
        searchView.setOnQueryTextListener(new RootAffixSearchListener(this));
        // the start destination of the navigation graph is the top-level destination
        NavDestination startDestination = navController.getGraph();
        HashSet topLevelDestinations = new HashSet<>();
        NavGraph graph;
        for (; startDestination instanceof NavGraph; startDestination = graph.findNode(graph.getStartDestination())) {
            graph = (NavGraph) startDestination;
        }
        AppBarConfiguration appBarConfiguration = StringHashes.appBarConfigurationFor(startDestination.getId(), topLevelDestinations, topLevelDestinations, null, null, null);
        NavigationUI.setupWithNavController(toolbar, navController, appBarConfiguration);
        // The title is the struct type's Chinese name rather than a fixed string.
        toolbar.setTitle(structType.chineseName);
        return binding.getRoot();
    }

    /**
     * Drops the view references; onCreateView creates them again on the next call.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Pending loads and background loads are cancelled before the fields are nulled. Without
        // this, a late onNext could touch a null progressBar or adapter.
        disposables.clear();
        progressBar = null;
        rootAffixAdapter = null;
        binding = null;
    }

    public final void setupList(RecyclerView recyclerView) {
        // The background named in preferences is loaded asynchronously, and the drawable is
        // delivered on the main thread. Errors go to the shared error consumer.
        String background = PreferenceHelper.getListBackground(requireContext());
        disposables.add(AppUtils.loadDrawable(requireContext(), background).observeOn(AndroidSchedulers.mainThread()).subscribe(new RootAffixBackgroundConsumer(this, recyclerView),
                RootAffixErrorConsumer.instance));

        rootAffixAdapter = new RootAffixGroupAdapter();
        rootAffixAdapter.sorter = new RootAffixListHolder(this);
        LinearLayoutManager layoutManager = new LinearLayoutManager(requireContext());

        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(rootAffixAdapter);

        // Loads with the search condition currently held, so a rebuilt view shows the same search
        // results.
        loadGroups(structType, searchConditionViewModel.getCondition());
    }

    public final void loadGroups(StructType structType, SearchCondition searchCondition) {
        // Shown before the load starts, and hidden again in both onNext and onError.
        progressBar.setVisibility(View.VISIBLE);
        // The two arguments travel as one Pair item, so getGroups runs on an io thread while the
        // result is handled on the main thread.
        Observable.just(new Pair<>(structType, searchCondition))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(Schedulers.io())
                .map((Pair<StructType, SearchCondition> pair) ->
                        rootAffixViewModel.getGroups(pair.first, pair.second))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer() {
                    @Override
                    public void onNext(Object o) {
                        // The cast is unchecked because the Observer is raw; the map above emits
                        // the list returned by getGroups.
                        List<RootAffixGroup> rootAffixGroups = (List<RootAffixGroup>) o;
                        progressBar.setVisibility(View.GONE);
                        OrderCondition condition = orderConditionViewModel.getCondition();
                        // The groups are assigned before sortBy, so the sort applies to the new
                        // list using whatever order condition is current.
                        rootAffixAdapter.groups = rootAffixGroups;
                        rootAffixAdapter.sortBy(condition);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Apart from hiding the progress bar the error is dropped, and the adapter
                        // keeps its previous groups.
                        progressBar.setVisibility(View.GONE);
                    }

                    @Override
                    public void onSubscribe(Disposable disposable) {
                        // Registering the subscription lets onDestroyView cancel a load that is
                        // still running.
                        disposables.add(disposable);
                    }

                    @Override
                    public void onComplete() {}
                });
    }
}
