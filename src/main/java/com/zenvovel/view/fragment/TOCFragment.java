/*
 * Side panel of the reading page with two swipeable tabs, contents and bookmarks, held in a
 * ViewPager2 whose tab titles come from a TabLayoutMediator. The view is built in onCreateView,
 * and the slide animations are loaded once in onCreate. setContentVisible refreshes any
 * refreshable page and then slides the panel in or out. Tapping the empty area outside the panel
 * hides it through HideTocClickListener. onDestroyView detaches the mediator and adapter and drops
 * the view references.
 */
package com.zenvovel.view.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.widget.ViewPager2;

import reader.task.Refreshable;
import app.adapter.FragmentPagerAdapter;
import app.menu.listener.HideTocClickListener;
import app.menu.listener.TabTitleBinder;
import widget.util.ViewUtils;

import com.google.android.material.tabs.TabLayout;

import com.google.android.material.tabs.TabLayoutMediator;

import java.util.ArrayList;
import java.util.Collections;

import org.geometerplus.zlibrary.ui.android.R;
import org.geometerplus.zlibrary.ui.android.databinding.FragmentTocBinding;

/**
 * 阅读页目录fragment
 */
public class TOCFragment extends Fragment {
    /**
     * The order mirrors the pages added in onCreateView: index 0 is the contents page and index 1
     * is the bookmarks page.
     */
    public final int[] tabTitles = {
            R.string.table_of_content,
            R.string.bookMark
    };

    public FragmentTocBinding binding; //目录视图binding
    public View emptyView; //目录空视图
    public TabLayout tabLayout;           //目录选项卡
    public ViewPager2 viewPager;
    public FragmentPagerAdapter pagerAdapter; //阅读页分页adapter
    public TabLayoutMediator tabLayoutMediator;
    public Animation slideLeftIn; //左边滑入动画器
    public Animation slideLeftOut; //左边滑出动画器
    public Animation slideBottomOut; //向下滑出动画器

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //初始化滑动动画控制器
        slideLeftIn = AnimationUtils.loadAnimation(requireContext(), R.anim.slide_left_in);
        slideLeftOut = AnimationUtils.loadAnimation(requireContext(), R.anim.slide_left_out);
        slideBottomOut = AnimationUtils.loadAnimation(requireContext(), R.anim.slide_bottom_out);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        //初始化视图binding
        binding = FragmentTocBinding.inflate(inflater);
        //目录空视图
        emptyView = binding.layoutEmpty;
        //标签选项卡
        tabLayout = binding.tabLayout;

        viewPager = binding.viewPager;

        emptyView.setOnClickListener(new HideTocClickListener(this));

        // The adapter is bound to the child fragment manager and the view lifecycle, so the pages
        // live only as long as this fragment's view.
        pagerAdapter = new FragmentPagerAdapter(getChildFragmentManager(),
                getViewLifecycleOwner().getLifecycle());
        ArrayList<Fragment> fragments = new ArrayList<>();
        fragments.add(new CatalogsFragment());
        fragments.add(new BookmarksFragment());
        // The list is filled before setAdapter so the pager sees both pages on its first layout.
        pagerAdapter.fragments = fragments;

        viewPager.setAdapter(pagerAdapter);

        tabLayoutMediator = new TabLayoutMediator(
                tabLayout,
                viewPager,
                new TabTitleBinder(this)
        );

        // attach must come after setAdapter, because TabLayoutMediator throws if the pager has no
        // adapter. It then creates one tab per page.
        tabLayoutMediator.attach();

        return binding.getRoot();
    }

    /**
     * Reads binding directly, so it may only be called between onCreateView and onDestroyView.
     * Outside that window binding is null.
     */
    public void setContentVisible(boolean visible) {
        View contentView = binding.llTabView;

        if (visible) {
            if (pagerAdapter!=null) {
                // Only pages that implement Refreshable are refreshed before the panel becomes
                // visible, so their content is current when it slides in.
                int count = pagerAdapter.fragments.size();
                for (int i=0; i<count; i++) {
                    Fragment fragment = pagerAdapter.fragments.get(i);
                    if (fragment instanceof Refreshable) {
                        ((Refreshable) fragment).refresh();
                    }
                }
            }
            ViewUtils.animateVisibility(true, contentView, slideLeftIn);
            // When showing, the empty overlay appears at once without animation. When hiding, it
            // slides down together with the panel sliding left.
            binding.layoutEmpty.setVisibility(View.VISIBLE);
        } else {
            ViewUtils.animateVisibility(false, contentView, slideLeftOut);
            ViewUtils.animateVisibility(false, binding.layoutEmpty, slideBottomOut);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        if (tabLayoutMediator != null) {
            // The mediator is detached before the adapter is cleared, so it stops observing the
            // pager before the adapter goes away.
            tabLayoutMediator.detach();
            tabLayoutMediator = null;
        }
        if (binding!= null) {
            // Setting the adapter to null makes ViewPager2 let go of the adapter along with its
            // page fragments, since the view is being destroyed.
            binding.viewPager.setAdapter(null);
        }
        if (pagerAdapter != null) {
            pagerAdapter.fragments = Collections.emptyList();
        }
        pagerAdapter = null;
        tabLayout = null;
        // Clearing these references keeps the destroyed view hierarchy from being held by the
        // fragment instance.
        binding = null;
    }
}
