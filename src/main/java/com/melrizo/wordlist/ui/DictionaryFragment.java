/*
 * Shows two dictionary tabs, built-in and user, over a ViewPager2 and keeps the selected index in
 * the count of an activity-scoped CounterViewModel. Selecting a tab writes its position to count,
 * and count's observer selects the matching tab. A value set on count from elsewhere in the
 * activity therefore switches tabs too. onDestroyView detaches the mediator and clears the pager
 * adapter before dropping the view references.
 */
package com.melrizo.wordlist.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.melrizo.wordlist.R;

import app.ui.binding.TabsBaseBinding;
import app.learn.handlers.SearchMenuListener;
import app.learn.handlers.TabConfigurator;
import app.dict.browse.DictionaryPagerAdapter;
import app.viewmodel.CounterViewModel;

public class DictionaryFragment extends Fragment {

    public static final int BUILTIN_TAB = 0;

    /**
     * Tab title resources in position order: built-in at 0, user at 1.
     */
    public final int[] tabTitleIds = {
            R.string.tab_item_builtin, R.string.tab_item_user };
    public TabLayout tabLayout;
    public TabsBaseBinding binding;
    public DictionaryPagerAdapter pagerAdapter;
    public TabLayoutMediator tabLayoutMediator;
    public CounterViewModel viewModel;

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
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
        viewModel = new ViewModelProvider(requireActivity()).get(CounterViewModel.class);
        // count starts at 0 if no other screen has created it, so the first tab is selected at
        // first.
        if (viewModel.count == null) {
            viewModel.count = new MutableLiveData<>(Integer.valueOf(0));
        }
        viewModel.count.observe(getViewLifecycleOwner(), new Observer<Integer>() {
            @Override
            public void onChanged(Integer UserTab) {
                if (UserTab != null) {
                    tabLayout.selectTab(tabLayout.getTabAt(UserTab), true);
                }
            }
        });

        TabLayout.OnTabSelectedListener tabListener = new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                CounterViewModel model = viewModel;
                int position = tab.getPosition();
                MutableLiveData<Integer> count = model.count;
                if (count == null) {
                    model.count = new MutableLiveData<>(Integer.valueOf(position));
                } else {
                    // Writing to the existing LiveData reaches the observer registered above. A
                    // new LiveData would not.
                    count.setValue(position);
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        };
        tabLayout.addOnTabSelectedListener(tabListener);

        ViewPager2 pager = binding.viewPager;
        // The adapter is tied to the view's lifecycle, so its pages follow the view rather than
        // the fragment.
        pagerAdapter = new DictionaryPagerAdapter(getChildFragmentManager(),  getViewLifecycleOwner().getLifecycle());
        pager.setAdapter(pagerAdapter);

        Toolbar toolbar = binding.toolbar;
        toolbar.getMenu().clear();
        toolbar.inflateMenu(R.menu.dictionary_menu);
        toolbar.setOnMenuItemClickListener(new SearchMenuListener(toolbar));

        // attach must come after the pager has its adapter, because TabLayoutMediator builds the
        // tabs from the adapter's item count.
        tabLayoutMediator = new TabLayoutMediator(tabLayout, pager, new TabConfigurator(this));

        tabLayoutMediator.attach();
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {

        // The mediator is detached and the pager adapter cleared before the binding is dropped,
        // and super is called last, after this cleanup.
        if (tabLayoutMediator != null) {
            tabLayoutMediator.detach();
            tabLayoutMediator = null;
        }
        if (binding != null) {
            binding.viewPager.setAdapter(null);
        }
        pagerAdapter = null;
        tabLayout = null;
        binding = null;

        super.onDestroyView();
    }
}
