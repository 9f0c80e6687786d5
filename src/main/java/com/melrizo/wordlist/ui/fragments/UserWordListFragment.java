/*
 * Shows the words of one user dictionary and lets the user add, search, sort and filter them.
 * onCreate reads the dictionary from the arguments, builds a UserDictWordsViewModel for it, sets
 * up the shared condition view models and resets the order to default ascending, all before
 * calling the base onCreate. onCreateView builds the toolbar, list and search box, then feeds
 * wordsLiveData to a UserWordListObserver. refreshWords pushes the current WordCondition into the
 * view model. addWords passes new words through two mapping steps on the io scheduler, then shows
 * a toast and forces a reload on the main thread.
 */
package com.melrizo.wordlist.ui.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.appcompat.view.ActionMode;
import androidx.appcompat.widget.SearchView;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.NavController;
import androidx.navigation.NavDestination;
import androidx.navigation.NavGraph;
import androidx.navigation.fragment.NavHostFragment;
import androidx.navigation.ui.AppBarConfiguration;
import androidx.navigation.ui.NavigationUI;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.l4digital.fastscroll.FastScrollRecyclerView;
import com.melrizo.wordlist.R;
import com.melrizo.wordlist.data.bean.Word;
import com.melrizo.wordlist.data.bean.condition.OrderCondition;
import com.melrizo.wordlist.data.bean.condition.OrderMode;
import com.melrizo.wordlist.data.bean.condition.OrderType;
import com.melrizo.wordlist.data.bean.condition.WordCondition;
import com.melrizo.wordlist.data.bean.wordfiletree.UserDictFile;

import app.viewmodel.UserDictWordsViewModel;
import app.viewmodel.UserDictWordsViewModelFactory;
import app.dict.browse.WordListAdapter;
import app.wordlist.listener.MultiSelectCallback;
import app.wordlist.listener.UserDictionaryFragmentArgs;
import app.wordlist.listener.UserWordClickListener;
import app.wordlist.listener.UserWordListFilterFunction;
import app.wordlist.listener.UserWordListHolder;
import app.wordlist.listener.UserWordListObserver;
import app.wordlist.listener.WordListMenuListener;
import app.wordlist.listener.WordListNonEmptyFunction;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * 对用户词库进行相关操作的类
 */
public class UserWordListFragment extends WordListFragment {

    public static final int NO_FLAGS = 0;

    /**
     * Created in onCreate for userDict, so refreshWords and addWords can only run after onCreate.
     */
    public UserDictWordsViewModel viewModel;

    /**
     * Exists only while the view does: it is built in onCreateView and set to null in
     * onDestroyView.
     */
    public WordListAdapter adapter;

    /**
     * Never null after onCreate; its name becomes the toolbar title.
     */
    public UserDictFile userDict;

    /**
     * Set in onCreateView to a MultiSelectCallback bound to this fragment; this class itself never
     * starts an action mode with it.
     */
    public ActionMode.Callback listener;

    /**
     * The list goes first through UserWordListFilterFunction, and that result goes through
     * WordListNonEmptyFunction; both run on the io scheduler. The final Boolean is handled on the
     * main thread: true means show a success toast and force a database reload, false means only
     * hide the progress bar.
     */
    public void addWords(List<Word> words) {
        Observable.just(words)
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(Schedulers.io())
                .map(new UserWordListFilterFunction(this))
                .observeOn(Schedulers.io())
                .map(new WordListNonEmptyFunction(this))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Boolean>() {

                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(Boolean aBoolean) {
                        // The result can arrive after onDestroyView has set progressBar to null
                        // and the context may be gone, so nothing is touched without a view.
                        if (getView() == null) {
                            return;
                        }
                        if (aBoolean) {
                            Toast.makeText(requireContext(), R.string.add_words_successful,
                                    Toast.LENGTH_SHORT).show();
                            // Passing true skips the condition comparison in refreshWords, because
                            // the condition is unchanged even though the stored words are not.
                            refreshWords(true);
                        } else {
                            // No reload is started in this branch, so the progress bar is hidden
                            // here.
                            progressBar.setVisibility(View.GONE);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // The stack trace is printed even when no view is left to show the failure
                        // toast.
                        if (getView() != null) {
                            Toast.makeText(requireContext(), R.string.add_words_failing,
                                    Toast.LENGTH_SHORT).show();
                        }
                        e.printStackTrace();
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    @Override
    public void refreshWords(boolean refreshDB) {
        WordCondition condition = getWordCondition();
        if (refreshDB) { // 有更改内容，则必刷新
            progressBar.setVisibility(View.VISIBLE);
            viewModel.setCondition(condition, true);
        } else if (!condition.equals(viewModel.conditionLiveData.getValue())
        ) { // 无更改内容时，对比不同再刷新(条件发生变化)
            progressBar.setVisibility(View.VISIBLE);
            viewModel.setCondition(condition, false);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Arguments are read through the generated UserDictionaryFragmentArgs; with no arguments
        // an empty UserDictFile is used and still handed to the factory.
        if (getArguments() != null) {
            UserDictionaryFragmentArgs args = UserDictionaryFragmentArgs.fromBundle(getArguments());
            userDict = args.getUserDictFile();
        } else {
            userDict = new UserDictFile();
        }
        UserDictWordsViewModelFactory factory =
                new UserDictWordsViewModelFactory(requireContext(), userDict);
        viewModel = new ViewModelProvider(this, factory)
                .get(UserDictWordsViewModel.class);
        // setupViewModels must run before the next lines, because it creates orderViewModel.
        setupViewModels();

        OrderCondition condition = new OrderCondition(OrderType.DEFAULT, OrderMode.ASC);
        // When the fragment is re-created, ViewModelProvider returns the retained
        // OrderConditionViewModel, and this line resets its order to default ascending each time.
        orderViewModel.condition.setValue(condition);
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // 获取导航器
        navController = NavHostFragment.findNavController(this);

        // 初始化视图
        initView(inflater, container);

        // 更换上自定义的menu
        // 重置menu
        toolbar.getMenu().clear();
        // The menu is cleared first, so inflating it on every view creation does not duplicate its
        // items.
        toolbar.inflateMenu(R.menu.user_word_list_menu);
        toolbar.setOnMenuItemClickListener(new WordListMenuListener(this));

        // 配置App Bar
        final NavController navController = NavHostFragment.findNavController(this);

        NavDestination navDestination = navController.getGraph();
        // A graph's start destination can itself be a nested graph, so this descends until it
        // reaches a plain destination. For example, a root graph that starts at a nested graph,
        // which in turn starts at a list screen, yields the list screen.
        while (navDestination instanceof NavGraph) {
            navDestination = ((NavGraph) navDestination).findNode(((NavGraph) navDestination).getStartDestination());
        }

        // 以起始destination作为顶层destination
        Set<Integer> topLevelDestinations = new HashSet<>();
        topLevelDestinations.add(navDestination.getId());
        // Only that start destination counts as top level, so every other screen shows an up arrow
        // in the toolbar.
        AppBarConfiguration appBarConfiguration = new AppBarConfiguration.Builder(topLevelDestinations).build();
        NavigationUI.setupWithNavController(toolbar, navController, appBarConfiguration);

        toolbar.setTitle(this.userDict.name);

        // Forces the first load for this dictionary every time the view is created.
        refreshWords(true);

        // 设置适配器
        FastScrollRecyclerView recyclerView = binding.recyclerView;
        listener = new MultiSelectCallback(this);
        UserWordListHolder holder = new UserWordListHolder(this);
        // The adapter gets a holder and a click listener bound to this fragment, so they can reach
        // its fields and methods.
        adapter = new WordListAdapter(holder);
        adapter.wordClickListener = new UserWordClickListener(this);
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(requireContext());
        recyclerView.setLayoutManager(mLayoutManager);
        recyclerView.setAdapter(adapter);

        // 设置app bar当中search view的来源
        searchView = (SearchView) toolbar.getMenu().findItem(R.id.search).getActionView();
        setupSearch();

        // 观察数据
        viewModel.wordsLiveData.observe(getViewLifecycleOwner(), new UserWordListObserver(this));

        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        // The adapter holds listeners bound to this fragment, so it is dropped with the view and
        // rebuilt in the next onCreateView.
        super.onDestroyView();
        // 将之前的引用置空
        adapter = null;
    }
}
