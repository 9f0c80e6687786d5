package com.melrizo.wordlist.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.widget.ViewPager2;

import c.n.b.q0;
import c.p.p;
import c.p.q;
import c.p.y;

import com.google.android.material.tabs.TabLayout;
import com.melrizo.wordlist.R;

import app.ui.binding.TabsBaseBinding;
import app.learn.handlers.SearchMenuListener;
import app.learn.handlers.TabConfigurator;
import app.dict.browse.DictionaryPagerAdapter;
import app.viewmodel.CounterViewModel;

public class DictionaryFragment extends Fragment {

    /**
     * Index 0 is R.string.tab_item_builtin in tabTitleIds.
     */
    public static final int BUILTIN_TAB = 0;

    public final int[] tabTitleIds = {
            R.string.tab_item_builtin, R.string.tab_item_user };
    public TabLayout tabLayout;
    public TabsBaseBinding binding;
    public DictionaryPagerAdapter pagerAdapter;
    public d.i.a.a.a0.d_2 tabLayoutMediator;
    public CounterViewModel viewModel;

    @Override
    public void U(Bundle savedInstanceState)
    {
        super.U(savedInstanceState);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState)
    {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        binding = TabsBaseBinding.inflate(inflater, null, false);
        tabLayout = binding.tabLayout;
        viewModel = new y(x0()).a(CounterViewModel.class);
        // count starts at 0, the builtin tab, the first time the view is built.
        if (viewModel.count == null) {
            viewModel.count = new p<>(Integer.valueOf(0));
        }
        // Each change selects the stored tab index, so a rebuilt view returns to the last chosen
        // tab.
        viewModel.count.f(J(), new q<Integer>() {
            @Override
            public void a(Integer UserTab) {
                if (UserTab != null) {
                    tabLayout.l(tabLayout.h(UserTab), true);
                }
            }
        });

        TabLayout.d_2 tabListener = new TabLayout.d_2() {
            @Override
            public void a(TabLayout.g_2 tab) {
                CounterViewModel model = viewModel;
                // The selected position is written back into count, so the observer above sees it.
                int position = tab.d;
                p<Integer> count = model.count;
                if (count == null) {
                    model.count = new p<>(Integer.valueOf(position));
                } else {
                    count.l(position);
                }
            }

            @Override
            public void b(TabLayout.g_2 tab) {

            }

            @Override
            public void c(TabLayout.g_2 tab) {

            }
        };
        if (!tabLayout.O.contains(tabListener)) {
            tabLayout.O.add(tabListener);
        }

        ViewPager2 pager = binding.viewPager;
        pagerAdapter = new DictionaryPagerAdapter(s(),  ((q0) J()).getLifecycle());
        pager.setAdapter(pagerAdapter);

        Toolbar toolbar = binding.toolbar;
        toolbar.getMenu().clear();
        toolbar.n(R.menu.dictionary_menu);
        toolbar.setOnMenuItemClickListener(new SearchMenuListener(toolbar));

        tabLayoutMediator = new d.i.a.a.a0.d_2(tabLayout, pager, new TabConfigurator(this));

        tabLayoutMediator.a();
        return binding.getRoot();
    }

    @Override
    public void Z() {

        // The mediator is detached and the pager adapter cleared before the references go. The
        // null checks let this run even when no view was built.
        if (tabLayoutMediator != null) {
            tabLayoutMediator.b();
            tabLayoutMediator = null;
        }
        if (binding != null) {
            binding.viewPager.setAdapter(null);
        }
        pagerAdapter = null;
        tabLayout = null;
        binding = null;

        J = true;
    }
}
