/*
 * Lets the user reorder word-detail items by dragging them vertically in a DragListView.
 * onCreateView adds a fixed description line, sets up the drag list with its adapter and a custom
 * drag item, then observes wordDetailsLiveData through a WordDetailOrderObserver. The observer and
 * the toolbar's WordDetailOrderMenuListener both receive this fragment and work through its public
 * viewModel and adapter. The app bar treats the graph's start destination as top level, as the
 * other list screens do.
 */
package com.melrizo.wordlist.ui.fragments;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.res.ResourcesCompat;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.NavController;
import androidx.navigation.NavDestination;
import androidx.navigation.NavGraph;
import androidx.navigation.fragment.NavHostFragment;
import androidx.navigation.ui.AppBarConfiguration;
import androidx.navigation.ui.NavigationUI;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.melrizo.wordlist.R;
import com.melrizo.wordlist.ui.adapters.DragWordDetailItemAdapter;
import com.woxthebox.draglistview.DragItem;
import com.woxthebox.draglistview.DragListView;

import app.ui.binding.DragListBindingImpl;
import app.viewmodel.WordDetailViewModel;
import app.wordlist.listener.WordDetailOrderMenuListener;
import app.wordlist.listener.WordDetailOrderObserver;

import java.util.HashSet;
import java.util.Set;

/**
 * 更改明细项目的顺序
 */
public class WordDetailItemOrderFragment extends Fragment {

    public NavController navController;

    /**
     * Scoped to this fragment, so it survives view re-creation but not removal of the fragment.
     */
    public WordDetailViewModel viewModel;

    /**
     * Assigned in onCreateView before the observer is registered, so the observer receives this
     * fragment with its adapter already set.
     */
    public DragWordDetailItemAdapter adapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        viewModel = new ViewModelProvider(this).get(WordDetailViewModel.class);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        DragListBindingImpl binding = DragListBindingImpl.inflate(inflater, container,
                false);

        // 获取导航器
        navController = NavHostFragment.findNavController(this);

        // 设置解说内容
        Toolbar toolbar = binding.toolbar;
        LinearLayout linearLayout = binding.linearLayout;
        //设置被固定的text内容
        TextView textView = new TextView(requireContext());
        textView.setText(R.string.word_detail_item_order_list_description);
        // A fresh binding is inflated on each onCreateView, so this description line is added once
        // per view.
        linearLayout.addView(textView);
        // 设置拖拽的相关视图及适配器
        DragListView mDragListView = binding.dragListView;
        mDragListView.setLayoutManager(new LinearLayoutManager(requireContext()));
        adapter = new DragWordDetailItemAdapter(R.id.iv_drag, false);
        mDragListView.setLongClickable(true);
        // Horizontal dragging is switched off, so items can only move up and down the list.
        mDragListView.setCanDragHorizontally(false);
        mDragListView.setCanDragVertically(true);
        mDragListView.setAdapter(adapter, true);
        // 获取自定义的拖拽视图
        DragItem dragItem = new MyDragItem(requireContext(), R.layout.drag_word_detail_item);
        // Replaces the default floating view shown while an item is dragged.
        mDragListView.setCustomDragItem(dragItem);

        // 观察数据
        viewModel.wordDetailsLiveData.observe(getViewLifecycleOwner(),
                new WordDetailOrderObserver(this));

        // 更换上自定义的menu
        // 重置menu
        toolbar = binding.toolbar;
        toolbar.getMenu().clear();
        toolbar.inflateMenu(R.menu.word_detail_item_order_list_menu);
        // The listener receives this fragment, so menu actions can reach the adapter's current
        // order and the view model.
        toolbar.setOnMenuItemClickListener(new WordDetailOrderMenuListener(this));

        // 配置App Bar
        NavDestination navDestination = navController.getGraph();
        // Descends through nested graphs until it reaches a plain start destination, which becomes
        // the single top-level destination.
        while (navDestination instanceof NavGraph) {
            navDestination = ((NavGraph) navDestination).findNode(((NavGraph) navDestination).getStartDestination());
        }

        // 以起始destination作为顶层destination
        Set<Integer> topLevelDestinations = new HashSet<>();
        topLevelDestinations.add(navDestination.getId());
        AppBarConfiguration appBarConfiguration = new AppBarConfiguration.Builder(topLevelDestinations).build();
        NavigationUI.setupWithNavController(toolbar, navController, appBarConfiguration);

        return binding.getRoot();
    }

    //自定义拖拽视图
    public static class MyDragItem extends DragItem {
        /**
         * The floating copy of a row shown during a drag, built from layout
         * R.layout.drag_word_detail_item.
         */
        public MyDragItem(Context context, int layoutId) {
            super(context, layoutId);
        }

        @Override
        public void onBindDragView(View clickedView, View dragView) {
            // Copies the pressed row's text and switch state onto the drag view so the moving copy
            // looks like the row, then gives it a grey background. Both views must contain
            // tv_word_detail_item and sw_expand; otherwise findViewById returns null and the cast
            // call fails.
            super.onBindDragView(clickedView, dragView);
            //获取原视图内的文本留以使用
            CharSequence text = ((TextView) clickedView.findViewById(R.id.tv_word_detail_item)).getText();
            boolean isExpand = ((SwitchCompat) clickedView.findViewById(R.id.sw_expand)).isChecked();

            //修改拖拽视图
            ((TextView) dragView.findViewById(R.id.tv_word_detail_item)).setText(text);
            ((SwitchCompat) dragView.findViewById(R.id.sw_expand)).setChecked(isExpand);
            dragView.setBackgroundColor(ResourcesCompat.getColor(dragView.getResources(), R.color.material_grey_600, null));
        }
    }
}
