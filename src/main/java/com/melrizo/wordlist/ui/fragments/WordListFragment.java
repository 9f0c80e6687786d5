/*
 * Abstract base for word list screens, sharing search, sorting, filtering, copying, card-stack and
 * study navigation. A subclass calls setupViewModels in onCreate, then initView and setupSearch in
 * onCreateView, and implements refreshWords, which the search box calls on every change. The
 * search, order and filter condition view models belong to the fragment, while the copy and player
 * view models belong to the activity so other screens can read them. View references are cleared
 * in onDestroyView, and the shared player state is reset in onDestroy.
 */
package com.melrizo.wordlist.ui.fragments;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.Toast;

import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.NavController;
import androidx.navigation.NavDirections;
import androidx.recyclerview.widget.RecyclerView;

import com.l4digital.fastscroll.FastScrollRecyclerView;
import com.melrizo.wordlist.MyApplication;
import com.melrizo.wordlist.R;
import com.melrizo.wordlist.data.bean.Word;
import com.melrizo.wordlist.data.bean.condition.FilterCondition;
import com.melrizo.wordlist.data.bean.condition.OrderCondition;
import com.melrizo.wordlist.data.bean.condition.OrderType;
import com.melrizo.wordlist.data.bean.condition.SearchCondition;
import com.melrizo.wordlist.data.bean.condition.SearchType;
import com.melrizo.wordlist.data.bean.condition.WordCondition;

import app.util.AppUtils;
import app.audio.AudioPlayer;
import app.ui.binding.WordListBinding;
import app.viewmodel.FilterViewModel;
import app.viewmodel.FilterViewModelFactory;
import app.viewmodel.OrderConditionViewModel;
import app.viewmodel.SearchConditionViewModel;
import app.viewmodel.WordListViewModel;
import app.viewmodel.voice.WordNavigatorViewModel;
import app.util2.PreferenceHelper;
import app.wordlist.dialog.FilterDialog;
import app.wordlist.dialog.OrderDialog;
import app.wordlist.listener.DrawableBackgroundConsumer;
import app.wordlist.listener.StudyErrorLogger;
import app.wordlist.core.ui.fragments.UserWordListFragmentDirections;
import app.wordlist.listener.WordListDelayedCallback;
import app.wordlist.listener.WordListFilterClickListener;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Scheduler;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.internal.functions.Functions;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;

/**
 * 单词列表的公共部分：
 * 	<li> 搜索内容，排序 </li>
 * 	<li> 复制，加入学习，卡片浏览 </li>
 * 	<li> 筛选内容 </li>
 */
public abstract class WordListFragment extends Fragment {

    public static final int NO_FLAGS = 0;

    /**
     * Fragment-scoped; created in setupViewModels.
     */
    public SearchConditionViewModel searchViewModel;

    public OrderConditionViewModel orderViewModel;

    /**
     * Activity-scoped, so copied words remain readable after this fragment is gone.
     */
    public WordListViewModel copyViewModel;

    public FilterViewModel wordViewModel;

    /**
     * Activity-scoped; setWordList writes into it, and onDestroy resets it to an empty list with
     * index -1.
     */
    public WordNavigatorViewModel playerViewModel;

    public NavController navController;

    public SearchView searchView;

    public Toolbar toolbar;

    /**
     * The same view as binding.recyclerView; its first visible position is sent to the card stack
     * and play screens.
     */
    public RecyclerView recyclerView;

    public WordListBinding binding;

    public ProgressBar progressBar;

    /**
     * Subscription to the background image load; it is disposed in onDestroyView so the consumer
     * never touches a destroyed view.
     */
    private Disposable backgroundDisposable;

    public void copyWords(List<Word> words) {
        // postValue delivers the list to observers later on the main thread, so this method can be
        // called from any thread.
        copyViewModel.words.postValue(words);
        Toast.makeText(MyApplication.appContext, "已复制", Toast.LENGTH_SHORT)
                .show();
    }

    public void navigateToCardStack(List<String> words) {
        // The card stack receives the word strings as an array together with the list's first
        // visible position, so it can open at the row the user was looking at.
        String[] wordStrList = words.toArray(new String[0]);
        int pos = AppUtils.getFirstVisiblePosition(recyclerView);
        NavDirections wordCardStackActionGlobal =
                UserWordListFragmentDirections.actionGlobalWordCardStackFragment(wordStrList, pos);
        navController.navigate(wordCardStackActionGlobal);
    }

    // 学习功能先支持正常界面，如果当前界面有搜索则为学习搜索结果
    public void navigateToPlay(List<Word> words) {
        // The words and start position go into the activity-scoped player view model before
        // navigating, so the play screen finds them there.
        this.setWordList(
                words, AppUtils.getFirstVisiblePosition(recyclerView)
        );
        navController.navigate(R.id.action_global_wordListPlayFragment);
    }

    public WordCondition getWordCondition() {
        // Built fresh from the current filter, order and search values; UserWordListFragment
        // compares it by equals with its view model's last condition to decide whether to reload.
        return new WordCondition(new FilterCondition(wordViewModel.getFilterCondition().getValue()),
                new OrderCondition(orderViewModel.getCondition()),
                new SearchCondition(searchViewModel.getCondition()));
    }

    /**
     * refreshDB true forces a reload even when the condition is unchanged; false lets the subclass
     * skip the reload when nothing differs.
     */
    public abstract void refreshWords(boolean refreshDB);

    public void setupViewModels() {
        // Initialize the Word ViewModel
        FilterCondition wordCondition = new FilterCondition();
        // ViewModelProvider uses the factory only when no FilterViewModel exists yet, so an empty
        // filter is only the starting value. Because requireActivity is used below, this must run
        // after the fragment is attached.
        FilterViewModelFactory factory = new FilterViewModelFactory(wordCondition);
        wordViewModel = new ViewModelProvider(this, factory).get(FilterViewModel.class);
        orderViewModel = new ViewModelProvider(this).get(OrderConditionViewModel.class);
        searchViewModel = new ViewModelProvider(this).get(SearchConditionViewModel.class);

        // 联通mainActivity中的数据，以便在进行复制时取用
        copyViewModel = new ViewModelProvider(requireActivity()).get(WordListViewModel.class);

        // 传递导航数据给WordNavigator
        playerViewModel = new ViewModelProvider(requireActivity()).get(WordNavigatorViewModel.class);
    }

    public void initView(LayoutInflater inflater, ViewGroup container) {
        binding = WordListBinding.inflate(inflater, container, false);
        toolbar = binding.toolbar;
        recyclerView = binding.recyclerView;
        FastScrollRecyclerView fastScrollRecyclerView = binding.recyclerView;

        // 获取自定义的背景使用
        String bgPath = PreferenceHelper.getListBackground(requireContext());
        // The background path comes from preferences; the drawable is applied on the main thread
        // by DrawableBackgroundConsumer, and load errors go to StudyErrorLogger.
        Observable<Drawable> observable =
                AppUtils.loadDrawable(requireContext(),bgPath);

        Scheduler testScheduler = AndroidSchedulers.mainThread();
        backgroundDisposable = observable
                .observeOn(testScheduler)
                .subscribe(new DrawableBackgroundConsumer(this, fastScrollRecyclerView),
            StudyErrorLogger.INSTANCE, Functions.EMPTY_ACTION);

        // 将loading动画置于顶层以实现全要素的覆盖浮动加载效果
        progressBar = binding.progressBar;
        progressBar.bringToFront();
    }

    /**
     * Submitting a query searches by TRANSLATION, while each text change searches by WORD. Text
     * that AppUtils.matchesSearchType rejects for that type becomes an ILLEGAL condition with
     * empty text. Both handlers then call refreshWords(false), so a reload happens only if the
     * condition changed, and they return true to mark the event handled.
     */
    public void setupSearch() {
        // 设置搜索框属性
        searchView.setQueryHint(getString(R.string.search_word_hint));
        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String s) {
                SearchType newType = SearchType.TRANSLATION;
                if (AppUtils.matchesSearchType(newType, s)) {
                    // change viewmodel
                    SearchCondition cond = new SearchCondition(newType, s);
                    searchViewModel.condition.setValue(cond);
                } else {
                    // change viewmodel
                    SearchCondition cond =
                            new SearchCondition(SearchType.ILLEGAL, "");
                    searchViewModel.condition.setValue(cond);
                }
                refreshWords(false);
                return true;
            }

            @Override
            public boolean onQueryTextChange(String s) {
                SearchType newType = SearchType.WORD;
                if (AppUtils.matchesSearchType(newType, s)) {
                    // change viewmodel
                    SearchCondition cond = new SearchCondition(newType, s);
                    searchViewModel.condition.setValue(cond);
                } else {
                    // change viewmodel
                    SearchCondition cond =
                            new SearchCondition(SearchType.ILLEGAL, "");
                    searchViewModel.condition.setValue(cond);
                }
                refreshWords(false);
                return true;
            }
        });

    }

    /**
     * A null or empty list leaves the player view model untouched. An out-of-range position falls
     * back to 0. For example, with 5 words, pos 3 gives index 3, while pos 7 or -1 gives index 0.
     */
    public void setWordList(List<Word> wordsToList, int pos) {
        // 更改viewModels当中的数据并设置特定的第一个位置
        if (wordsToList != null && wordsToList.size() > 0) {
            playerViewModel.words = wordsToList;
            if (pos >= 0 && pos < wordsToList.size()) {
                playerViewModel.setIndex(pos);
            } else {
                playerViewModel.setIndex(0);
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The audio player is a shared instance, so leaving this screen releases it for every
        // user.
        AudioPlayer.getInstance().release();

        // 释放播放模块的数据
        playerViewModel.words = new ArrayList<>();
        playerViewModel.index = -1;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Disposing stops a load that is still running from applying a background to the view that
        // has just been destroyed.
        if (backgroundDisposable != null) {
            backgroundDisposable.dispose();
            backgroundDisposable = null;
        }
        searchView = null;
        toolbar = null;
        progressBar = null;
        recyclerView = null;
        binding = null;
    }

    /**
     * The dialog starts from the current filter condition. A click listener is attached to the
     * confirm button only when the dialog exposes one, and that listener receives both this
     * fragment and the dialog.
     */
    public void showFilterDialog() {
        //显示筛选内容并结合原有条件添加筛选条件进行对比
        Context context = requireContext();
        FilterDialog dialog = new FilterDialog(context, R.style.MyBottomSheetDialogStyle,
                wordViewModel.getFilterCondition().getValue());
        Button confirmButton = dialog.confirmButton;
        if (confirmButton != null) {
            confirmButton.setOnClickListener(new WordListFilterClickListener(this, dialog));
        }
        dialog.show();
    }

    /**
     * The dialog starts from the current order condition and offers the given order types in the
     * set's insertion order; changes reach this fragment through a WordListDelayedCallback.
     */
    public void showOrderDialog(LinkedHashSet<OrderType> orderTypes) {
        Context context = requireContext();
        //显示排序
        OrderDialog dialog = new OrderDialog(context,
                R.style.MyBottomSheetDialogStyle, orderViewModel.getCondition(),
                orderTypes);
        dialog.changeListener = new WordListDelayedCallback(this, dialog);
        dialog.show();
    }
}
