/*
 * Shows the words due for review in one review file under a study plan, and lets the user
 * flash-test each word, hear it pronounced and open its details. onCreate reads the file and plan
 * from the navigation arguments, obtains the view models and sets ascending word-proficiency
 * order. onCreateView builds the toolbar, the adapter and the swipe helper, registers the list
 * observers and forces a first load. refreshWords packs the file id with the word, time and
 * test-result conditions into a ReviewWordCondition and hands it to ReviewViewModel. A test answer
 * is applied on an io thread and the list is refreshed on the main thread, while audio failures
 * record their URL in VoiceExceptionViewModel.
 */
package com.melrizo.wordlist.ui.fragments;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;

import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.NavDestination;
import androidx.navigation.NavGraph;
import androidx.navigation.ui.NavigationUI;
import androidx.navigation.ui.AppBarConfiguration;

import com.l4digital.fastscroll.FastScrollRecyclerView;
import com.melrizo.wordlist.MyApplication;
import com.melrizo.wordlist.R;
import com.melrizo.wordlist.data.bean.VoiceOrigin;
import com.melrizo.wordlist.data.bean.VoiceType;
import com.melrizo.wordlist.data.bean.Word;
import com.melrizo.wordlist.data.bean.condition.OrderCondition;
import com.melrizo.wordlist.data.bean.condition.OrderMode;
import com.melrizo.wordlist.data.bean.condition.OrderType;
import com.melrizo.wordlist.data.bean.condition.TimeCondition;
import com.melrizo.wordlist.data.bean.condition.WordCondition;
import com.melrizo.wordlist.data.bean.study.ReviewWordCondition;
import com.melrizo.wordlist.data.bean.study.StudyPlan;
import com.melrizo.wordlist.data.bean.study.TestResult;
import com.melrizo.wordlist.data.bean.study.TestType;
import com.melrizo.wordlist.data.bean.word.WordVoiceListener;
import com.melrizo.wordlist.data.bean.wordfiletree.NodeType;
import com.melrizo.wordlist.data.bean.wordfiletree.UserDictFile;
import com.melrizo.wordlist.ui.adapters.StudyWordListAdapter;

import app.util.AppUtils;
import app.audio.AudioPlayer;
import app.audio.callback.AudioCallback;
import app.audio.callback.PlayerCallback;
import app.audio.player.TrackingMediaPlayer;
import app.wordlist.audio.download.PlaybackManager;
import app.viewmodel.ReviewViewModel;
import app.viewmodel.TimeConditionViewModel;
import app.viewmodel.voice.TestResultViewModel;
import app.viewmodel.voice.VoiceExceptionViewModel;
import app.viewmodel.factory.ContextDictViewModelFactory;
import app.wordlist.listener.ReviewWordListFragmentArgs;
import app.wordlist.listener.WordDetailFragmentArgs;
import app.wordlist.listener.ReviewRefreshConsumer;
import app.wordlist.listener.ReviewWordApplier;
import app.wordlist.listener.ReviewToolbarMenuListener;
import app.wordlist.listener.ReviewWordListObserver;
import app.wordlist.listener.StudyListConsumer;
import app.dict.browse.WordClickListener;
import app.dict.browse.TestResultListener;
import app.dict.browse.WordSwipeCallback;
import app.util2.PreferenceHelper;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import app.text.StringHashes;

import java.io.File;
import java.util.HashSet;
import java.util.Objects;

/**
 * 复习单词列表
 */
public class ReviewWordListFragment extends WordListFragment {
    public static final int defaultIndex = 0;
    public UserDictFile userDictFile;
    public StudyWordListAdapter studyWordListAdapter;
    public ReviewViewModel reviewViewModel;
    public TimeConditionViewModel timeConditionViewModel;
    public TestResultViewModel testResultViewModel;
    public VoiceExceptionViewModel wordVoiceViewModel;
    /**
     * Replaced in onCreate by the argument plan or by a fresh one, so this initial instance only
     * covers reads made before onCreate.
     */
    public StudyPlan studyPlan = new StudyPlan();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Bundle bundle = getArguments();
        // Without arguments the fragment falls back to a review-file node with id 0 and empty
        // strings and to an empty plan, so refreshWords can always read userDictFile.id.
        if (bundle != null) {
            userDictFile = ReviewWordListFragmentArgs.fromBundle(bundle).getReviewFile();
            studyPlan = ReviewWordListFragmentArgs.fromBundle(bundle).getStudyPlan();
        } else {
            userDictFile = new UserDictFile(0, "", NodeType.REVIEW_FILE, false, false, "", "");
            studyPlan = new StudyPlan();
        }
        // ReviewViewModel is built through a context-aware factory, while the other three use the
        // default provider. All four are scoped to this fragment, so they outlive view recreation.
        reviewViewModel = new ViewModelProvider(this, new ContextDictViewModelFactory(requireContext())).get(ReviewViewModel.class);
        timeConditionViewModel = new ViewModelProvider(this).get(TimeConditionViewModel.class);
        testResultViewModel = new ViewModelProvider(this).get(TestResultViewModel.class);
        wordVoiceViewModel = new ViewModelProvider(this).get(VoiceExceptionViewModel.class);
        setupViewModels();
        // The list starts in ascending proficiency order, so the words the user knows least come
        // first.
        OrderCondition condition = new OrderCondition(OrderType.WORD_PROFICIENCY, OrderMode.ASC);
        orderViewModel.condition.setValue(condition);
    }


    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup parent, Bundle savedInstanceState) {
        initView(layoutInflater,parent);
        navController = NavHostFragment.findNavController(this);

        Toolbar toolbar = binding.toolbar;
        // The menu is cleared before inflating so that recreating the view does not add the review
        // items a second time.
        toolbar.getMenu().clear();
        toolbar.inflateMenu(R.menu.review_word_list);
        toolbar.setOnMenuItemClickListener(new ReviewToolbarMenuListener(this));
        // the start destination of the navigation graph is the top-level destination
        NavDestination startDestination = navController.getGraph();
        HashSet topLevelDestinations = new HashSet<>();
        NavGraph graph;
        // Walks down nested graphs, following each graph's start destination, until it reaches a
        // destination that is not itself a graph. The id of that leaf becomes the top-level
        // destination.
        for (; startDestination instanceof NavGraph; startDestination = graph.findNode(graph.getStartDestination())) {
            graph = (NavGraph) startDestination;
        }
        AppBarConfiguration appBarConfiguration = StringHashes.appBarConfigurationFor(startDestination.getId(), topLevelDestinations, topLevelDestinations, null, null, null);
        NavigationUI.setupWithNavController(toolbar, navController, appBarConfiguration);

        toolbar.setTitle(R.string.review);
        FastScrollRecyclerView recyclerView = binding.recyclerView;
        recyclerView.setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.recyclerview_background));
        LinearLayoutManager layoutManager= new LinearLayoutManager(requireContext());
        recyclerView.setLayoutManager(layoutManager);
        // The stored preference gives the initial test type. A non-null type held by
        // reviewViewModel then overrides it, so a type chosen earlier in this fragment's life is
        // kept when the view is rebuilt.
        TestType testType = PreferenceHelper.getTestType(requireContext());
        studyWordListAdapter = new StudyWordListAdapter(testType);
        studyWordListAdapter.voiceListener = voiceListener;
        studyWordListAdapter.presenterCallback = testStartListener;
        studyWordListAdapter.itemClickListener = wordClickListener;
        TestType testTypeDefault = reviewViewModel.getTestType();
        if (testTypeDefault != null) {
            studyWordListAdapter.testType = testTypeDefault;
        }
        studyWordListAdapter.countdownEnabled = true;
        recyclerView.setAdapter(studyWordListAdapter);

        WordSwipeCallback callback = new WordSwipeCallback(studyWordListAdapter);
        ItemTouchHelper itemTouchHelper = new ItemTouchHelper(callback);
        itemTouchHelper.attachToRecyclerView(recyclerView);

        // Both observers are bound to the view's lifecycle, so they stop receiving updates when
        // the view is destroyed and are registered afresh on the next onCreateView.
        reviewViewModel.reviewWords.observe(getViewLifecycleOwner(), new ReviewWordListObserver(this));
        reviewViewModel.combinedResult.observe(getViewLifecycleOwner(), new StudyListConsumer(this));

        // Forced, so the first load is submitted even when the view model already holds an equal
        // condition from a previous view.
        refreshWords(true);
        return binding.getRoot();
    }

    @Override
    public void refreshWords(boolean isForced) {
        WordCondition wordCondition = getWordCondition();
        TimeCondition timeCondition = timeConditionViewModel.timeCondition.getValue();
        TestResult testResult = testResultViewModel.testResult.getValue();

        // Returns without loading or showing progress while either condition LiveData has no value
        // yet.
        if (timeCondition == null || testResult == null) return;

        ReviewWordCondition condition = new ReviewWordCondition(
                userDictFile.id,
                wordCondition,
                timeCondition,
                testResult);

        if (isForced) {
            progressBar.setVisibility(View.VISIBLE);
            reviewViewModel.submitCondition(condition);
        } else {
            // On the first unforced call this old value may be null, and equals then returns
            // false, so the condition is submitted.
            ReviewWordCondition old = (ReviewWordCondition) reviewViewModel.reviewCondition.getValue();
            if (!condition.equals(old)) {
                progressBar.setVisibility(View.VISIBLE);
                reviewViewModel.submitCondition(condition);
            }
        }
    }

    /**
     * Sets the subtitle to the prefix followed by the adapter's item count, for example 25 words
     * gives "当前单词数:25". Nothing changes while the adapter has not been created.
     */
    public static void updateSubtitle(ReviewWordListFragment parent) {
        if (parent.studyWordListAdapter != null) {
            parent.toolbar.setSubtitle(new StringBuilder("当前单词数:")
                    .append(parent.studyWordListAdapter.getItemCount())
                    .toString());
        }
    }

    /**
     * Copies the adapter's current test type, test types and spell statuses into reviewViewModel,
     * which outlives the view, so the filter state is in the view model before the user navigates
     * away.
     */
    public final void updateFilters() {
        reviewViewModel.testType.setValue(studyWordListAdapter.getTestType());
        reviewViewModel.testTypes.setValue(studyWordListAdapter.testTypes);
        reviewViewModel.spellStatuses.setValue(studyWordListAdapter.spellStatuses);
    }

    /*音频播放回调*/
    public PlayerCallback downloadCallback = new PlayerCallback() {
        // Playback starts as soon as the player reports it is prepared.
        @Override
        public void onPrepared(TrackingMediaPlayer mp) {
            mp.start();
        }

        @Override
        public void onBufferingUpdate(TrackingMediaPlayer mp, int percent) {

        }

        // The failing URL is added to the exception set, which the voice listener passes to
        // getPronunciationUrl on later plays.
        @Override
        public void onError(Exception e, String url) {
            e.printStackTrace();
            wordVoiceViewModel.addExceptionWord(url);
        }
    };

    /*音频下载回调*/
    public AudioCallback audioDownloadListener = new AudioCallback() {
        @Override
        public void onStart(String url) {
            wordVoiceViewModel.addExceptionWord(url);
        }

        @Override
        public void onDownloaded(File file) {

        }

        @Override
        public void onProgress(int progress) {

        }

        @Override
        public void onError(Exception e, String url) {
            e.printStackTrace();
            wordVoiceViewModel.addExceptionWord(url);
        }
    };

    /*单词闪测*/
    public TestResultListener testStartListener = new TestResultListener() {
        @Override
        public void onTestResult(Word item, TestType testType, boolean isCorrect) {
            // Fails on the calling thread before the stream is built, rather than inside the
            // io-thread map.
            Objects.requireNonNull(item, "item is null");
            // Applies the answer to the word on an io thread, then refreshes on the main thread;
            // errors are only printed. The subscription is not kept, so it can still complete
            // after the view is gone.
            Observable.just(item)
                    .subscribeOn(AndroidSchedulers.mainThread())
                    .observeOn(Schedulers.io())
                    .map(new ReviewWordApplier(ReviewWordListFragment.this, testType, isCorrect))
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new ReviewRefreshConsumer(ReviewWordListFragment.this),
                            (io.reactivex.rxjava3.functions.Consumer<Throwable>) Throwable::printStackTrace);
        }
    };

    /*单词发音回调*/
    public WordVoiceListener voiceListener = new WordVoiceListener() {
        @Override
        public void onVoiceStart(Word word, VoiceType voiceType) {
            String wordStr = word.getWord();
            // The URL is built with the current set of failed URLs. When it comes back empty,
            // nothing is played.
            String url = AppUtils.getPronunciationUrl(wordVoiceViewModel.getExceptionSet(), word, voiceType, VoiceOrigin.DEFAULT);
            if (!TextUtils.isEmpty(url)) {
                AudioPlayer.getInstance().play(MyApplication.appContext, wordStr, url, downloadCallback, audioDownloadListener);
            }
        }

        @Override
        public void onVoiceEnd(Word word, VoiceType voiceType) {
            String url = AppUtils.getPronunciationUrl(wordVoiceViewModel.getExceptionSet(), word, voiceType, VoiceOrigin.DEFAULT);
            // Each word is downloaded at most once for the life of the view model. A second call
            // for the same word finds it in the extra-word set and skips the download.
            if (!wordVoiceViewModel.getExtraWords().contains(word.getWord())) {
                wordVoiceViewModel.addExtraWord(word.getWord());
                PlaybackManager.getInstance().download(MyApplication.appContext, word.getWord(), url, audioDownloadListener);
            }
        }
    };

    /**
     * 单个单词点击弹出详情
     */
    public WordClickListener wordClickListener = (word, index) -> {
        // Empty words are ignored. Filters are saved into the view model before navigating so the
        // list can be rebuilt with them on return.
        if (TextUtils.isEmpty(word)) return;
        updateFilters();

        WordDetailFragmentArgs args = new WordDetailFragmentArgs.Builder(word).build();
        navController.navigate(R.id.action_reviewWordListFragment_to_wordDetailFragment, args.toBundle(), null);
    };

}
