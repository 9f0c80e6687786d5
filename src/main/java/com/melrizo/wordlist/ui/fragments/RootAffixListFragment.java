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

import c.p.y;
import c.s.i_2;
import c.s.j_2;
import c.s.r;

import com.l4digital.fastscroll.FastScrollRecyclerView;
import com.melrizo.wordlist.R;
import com.melrizo.wordlist.data.bean.condition.OrderCondition;
import com.melrizo.wordlist.data.bean.condition.SearchCondition;
import com.melrizo.wordlist.data.bean.dict.StructType;
import com.melrizo.wordlist.data.bean.dict.rootaffix.RootAffixGroup;

import app.util.AppUtils;
import app.wordlist.core.databinding.FragmentRootAffixListBinding;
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

import f.a.a.a.a.b_2;
import f.a.a.e.b.a;

import java.util.HashSet;
import java.util.List;

public class RootAffixListFragment extends Fragment {
    public static final int defaultIndex = 0;

    public StructType structType;
    public WordStructViewModel rootAffixViewModel;
    public OrderConditionViewModel orderConditionViewModel;
    public SearchConditionViewModel searchConditionViewModel;

    public RootAffixGroupAdapter rootAffixAdapter;
    public FragmentRootAffixListBinding binding;
    public ProgressBar progressBar;
    public NavController navController;

    @Override
    public void U(Bundle savedInstanceState) {
        // structType has to be set here because X passes it to StructTypeViewModelFactory. Without
        // arguments it defaults to WORD.
        Bundle bundle = this.i;
        if (bundle != null) {
            structType = RootAffixListFragmentArgs.fromBundle(bundle).getStructType();
        } else {
            structType = StructType.WORD;
        }
        super.U(savedInstanceState);
    }


    @Override
    public View X(LayoutInflater layoutInflater, ViewGroup parent, Bundle savedInstanceState) {
        binding = FragmentRootAffixListBinding.inflate(layoutInflater);
        progressBar = binding.progressBar;
        navController = NavHostFragment.L0(this);

        rootAffixViewModel = new y(this, new StructTypeViewModelFactory(y0(), structType)).a(WordStructViewModel.class);
        orderConditionViewModel = new y(this).a(OrderConditionViewModel.class);
        searchConditionViewModel = new y(this).a(SearchConditionViewModel.class);

        FastScrollRecyclerView recyclerView = binding.recyclerView;
        ProgressBar progressBar = binding.progressBar;
        // Must come after the binding, progressBar and all three view models are assigned, because
        // setupList calls loadGroups, which uses them immediately.
        setupList(recyclerView);

        Toolbar toolbar = binding.toolbar;
        toolbar.getMenu().clear();
        toolbar.n(R.menu.root_affix_list);
        toolbar.setOnMenuItemClickListener(new RootAffixSortMenuListener(this));
        SearchView searchView = (SearchView) toolbar.getMenu().findItem(R.id.search).getActionView();
        searchView.setOnQueryTextListener(new RootAffixSearchListener(this));
        // the start destination of the navigation graph is the top-level destination
        i_2 startDestination = navController.e();
        HashSet topLevelDestinations = new HashSet<>();
        j_2 graph;
        for (; startDestination instanceof j_2; startDestination = graph.j(graph.l)) {
            graph = (j_2) startDestination;
        }
        c.s.v.b_2 appBarConfiguration = d.b.a.a.a.d0(startDestination.e, topLevelDestinations, topLevelDestinations, null, null, null);
        r.b(toolbar, navController, appBarConfiguration);
        toolbar.setTitle(structType.chineseName);
        return binding.getRoot();
    }

    /**
     * Drops the view references; X creates them again on the next call.
     */
    @Override
    public void Z() {
        super.Z();
        progressBar = null;
        rootAffixAdapter = null;
        binding = null;
    }

    public final void setupList(RecyclerView recyclerView) {
        String background = PreferenceHelper.getListBackground(y0());
        // The list background is applied through RootAffixBackgroundConsumer. A failed load goes
        // to RootAffixErrorConsumer and leaves the list without that background.
        AppUtils.loadDrawable(y0(), background).f(b_2.a()).g(new RootAffixBackgroundConsumer(this, recyclerView),
                RootAffixErrorConsumer.instance,
                a.c);

        rootAffixAdapter = new RootAffixGroupAdapter();
        rootAffixAdapter.statsHolder = new RootAffixListHolder(this);
        LinearLayoutManager layoutManager = new LinearLayoutManager(y0());

        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(rootAffixAdapter);

        // The first load uses whatever search condition the view model holds at this point.
        loadGroups(structType, searchConditionViewModel.getCondition());
    }

    /**
     * Shows the progress bar and requests the groups for the given type and search condition. The
     * bar is hidden again on both success and error; on error the adapter keeps its previous
     * groups.
     */
    public final void loadGroups(StructType structType, SearchCondition searchCondition) {
        progressBar.setVisibility(View.VISIBLE);
        new f.a.a.e.e.a.f_2<>(new Pair<>(structType, searchCondition))
                .i(b_2.a())
                .f(f.a.a.h.a.b)
                .e((Pair<StructType, SearchCondition> pair) ->
                        rootAffixViewModel.getGroups(pair.first, pair.second))
                .f(b_2.a())
                .b(new f.a.a.b.d_2() {
                    @Override
                    public void onNext(Object o) {
                        // The value is whatever rootAffixViewModel.getGroups returned for the
                        // pair.
                        List<RootAffixGroup> rootAffixGroups = (List<RootAffixGroup>) o;
                        progressBar.setVisibility(View.GONE);
                        // The order condition is read when the result arrives, not when the
                        // request starts, so a sort chosen during loading is applied.
                        OrderCondition condition = orderConditionViewModel.getCondition();
                        rootAffixAdapter.groups = rootAffixGroups;
                        rootAffixAdapter.sortBy(condition);
                    }

                    @Override
                    public void onError(Throwable e) {
                        progressBar.setVisibility(View.GONE);
                    }

                    @Override
                    public void a(f.a.a.c.b_2 disposable) {}

                    @Override
                    public void onComplete() {}
                });
    }
}
