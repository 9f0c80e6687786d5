/*
 * Runs a study session for one study file: it finds the current study group and its progress,
 * loads the group's words through StudyViewModel2 and shows them as swipeable cards. The setup
 * lookups run on the IO scheduler, keyed by the file id, and report back on the main thread.
 * updateCondition turns the stored studyGroup into a StudyWordCondition and pushes it into the
 * view model's LiveData, whose word list is observed for the lifetime of the view. Each swipe
 * saves a known or not-known result and gets the updated group back. It then refreshes the
 * condition when the group has changed and redraws the toolbar and progress bar.
 */
package com.melrizo.wordlist.ui.Learn;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateInterpolator;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;
import androidx.navigation.ui.AppBarConfiguration;
import androidx.navigation.ui.NavigationUI;

import com.melrizo.wordlist.R;
import com.melrizo.wordlist.data.bean.Word;
import com.melrizo.wordlist.data.bean.study.StudyGroup;
import com.melrizo.wordlist.data.bean.study.StudyPlan;
import com.melrizo.wordlist.data.bean.study.StudyWordCondition;
import com.melrizo.wordlist.data.bean.study.TestResult;
import com.melrizo.wordlist.data.bean.study.TestType;
import com.melrizo.wordlist.data.bean.wordfiletree.NodeType;
import com.melrizo.wordlist.data.bean.wordfiletree.UserDictFile;
import com.yuyakaido.android.cardstackview.Direction;
import com.yuyakaido.android.cardstackview.SwipeAnimationSetting;

import app.ui.binding.CardStudyBindingBase;
import app.viewmodel.StudyViewModel2;
import app.viewmodel.factory.ContextLearnViewModelFactory;
import app.review.card.KnowButtonListener;
import app.review.card.StudyCardStackCallback;
import app.review.card.StudyCardStackFragmentArgs;
import app.review.card.StudyErrorHandler;
import app.review.card.StudyGroupListObserver;
import app.review.card.StudyGroupObserver;
import app.review.card.StudyIdLookup;
import app.review.card.StudyListObserver;
import app.review.card.StudyLoadErrorHandler;
import app.review.card.StudyUpdateErrorHandler;
import app.review.card.StudyWordLookup;
import app.review.card.StudyWordSaver;
import app.review.card.UnknownButtonListener;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.internal.functions.Functions;
import io.reactivex.rxjava3.schedulers.Schedulers;

public class StudyCardStackFragment extends CardStackFragment {
    public static final int DEFAULT_VALUE = 0;

    /**
     * Supplies the id passed to both setup lookups in onCreateView.
     */
    public UserDictFile userDictFile;
    public StudyPlan studyPlan = new StudyPlan();
    public TestType testType;


    /**
     * Loading indicator, shown each time a new condition is pushed to the view model.
     */
    public ProgressBar progressBar ;

    public StudyViewModel2 studyViewModel;

    /**
     * Current study group: null until a lookup or a swipe result supplies one, and reset to null
     * whenever the view is created; while it is null, updateCondition does nothing.
     */
    public StudyGroup studyGroup = null;

    public CardStudyBindingBase binding;

    public Toolbar toolbar;

    /**
     * Holds the setup subscriptions made in onCreateView; it is cleared in onDestroyView so their
     * results are not delivered to a destroyed view.
     */
    private final CompositeDisposable viewDisposables = new CompositeDisposable();


    /**
     * With force set, the condition is always pushed, so observers reload even if the group looks
     * unchanged; without it, the push happens only when the new condition differs by equals from
     * the current LiveData value, so repeat calls for the same group neither show the spinner nor
     * reload. setValue needs the main thread, which holds in the swipe subscriber below.
     */
    public void updateCondition(boolean force) {
        if (studyGroup != null){
            StudyWordCondition condition = new StudyWordCondition(studyGroup);
            if(force){
                progressBar.setVisibility(View.VISIBLE);
                studyViewModel.conditionLiveData.setValue(condition);
            }
            else{
                if(!condition.equals(studyViewModel.conditionLiveData.getValue())){
                    progressBar.setVisibility(View.VISIBLE);
                    studyViewModel.conditionLiveData.setValue(condition);
                }
            }
        }

    }

    public final void updateProgress(StudyGroup studyGroup) {
        // A null group means nothing is left to study: the toolbar is cleared and the finish image
        // replaces the main layout.
        if (studyGroup == null  ) {
            toolbar.setTitle("");
            toolbar.setSubtitle("");
            binding.clMain.setVisibility(View.GONE);
            binding.ivFinish.setVisibility(View.VISIBLE);
        } else {
            int day = studyGroup.getDay();
            int groupId = studyGroup.getGroupId();
            // 检查 day 的值
            if (day == 0 && groupId == 0) {
                toolbar.setTitle("已完成");
                toolbar.setSubtitle("");
                // 显示"今日任务已经完成"的布局
                binding.clMain.setVisibility(View.GONE);
                binding.ivFinish.setVisibility(View.VISIBLE);

            } else {
                // 正常显示进度
                toolbar.setTitle("Day " + studyGroup.getDay() + " Group" + studyGroup.getGroupId());
                int maxProgress = studyGroup.getTotalWordCount();
                // Progress counts the card being studied now: with 20 words and 15 still unstudied
                // it is 20 - 15 + 1 = 6, shown as "6/20".
                int progress = maxProgress-studyGroup.getUnStudiedWordCount() + 1;
                String subtitle = progress + "/" + maxProgress;
                toolbar.setSubtitle(subtitle);
                // The maximum is reset only when the group's total differs from the one currently
                // set, which starts as the plan's group size from onCreateView.
                if(maxProgress != binding.studyProgressBar.getMax()){
                    binding.studyProgressBar.setMax(maxProgress);
                }
                binding.studyProgressBar.setProgress(progress);
            }
        }
    }


    /**
     * KNOW leaves only btnKnow enabled, UN_KNOW only btnDoNotKnow, and ALL both; onCardSwiped
     * calls it with ALL after every swipe.
     */
    public final void updateButtonStates(TestResult testResult) {
        switch (testResult) {
            case KNOW:
                binding.btnKnow.setEnabled(true);
                binding.btnDoNotKnow.setEnabled(false);
                break;
            case UN_KNOW:
                binding.btnKnow.setEnabled(false);
                binding.btnDoNotKnow.setEnabled(true);
                break;
            case ALL:
                binding.btnKnow.setEnabled(true);
                binding.btnDoNotKnow.setEnabled(true);
                break;
        }
    }



    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Arguments come from navigation; without them, an empty study file with id 0, TEST_WORD
        // and an empty plan are used, so the lookups in onCreateView still have an id to query.
        if (getArguments() != null) {
            userDictFile =  StudyCardStackFragmentArgs.fromBundle(getArguments()).getStudyFile();
            testType = StudyCardStackFragmentArgs.fromBundle(getArguments()).getTestType();
            studyPlan  = StudyCardStackFragmentArgs.fromBundle(getArguments()).getStudyPlan();
        } else {
            // 处理arguments为null的情况
            userDictFile = new UserDictFile(0, "", NodeType.STUDY_FILE, false, false, "","");
            testType = TestType.TEST_WORD;
            studyPlan = new StudyPlan();

        }
        // 初始化LiveData
        ViewModelProvider.Factory factory = new ContextLearnViewModelFactory(requireContext());
        // Scoped to this fragment, so its LiveData survives view recreation for as long as the
        // fragment lives.
        studyViewModel = new ViewModelProvider(this, factory).get(StudyViewModel2.class);
    }

        @Override
        public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
            // 加载布局
            binding = DataBindingUtil.inflate(inflater, R.layout.fragment_study_card_stack, container, false);

            // Cleared on every new view, so the group is learned again from the lookups instead of
            // being carried over from an earlier view.
            studyGroup = null;

            progressBar = binding.progressBar;

            toolbar = binding.toolbar;


            // 初始化RecyclerView
            setupCardStack(binding.cardStackView);

            adapter.setTestType(testType);
            adapter.setListener(new StudyCardStackCallback(this));

            // First lookup: resolves the study file id on the IO scheduler and hands the result to
            // StudyGroupObserver on the main thread.
            viewDisposables.add(Observable.just(userDictFile.id)
                    .subscribeOn(AndroidSchedulers.mainThread()) // Done on UI thread
                    .observeOn(Schedulers.io())                  // Mapping happens on IO thread
                    .map(new StudyIdLookup(this))
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(
                            new StudyGroupObserver(this),
                            StudyErrorHandler.INSTANCE,
                            Functions.EMPTY_ACTION));

            NavController navController = NavHostFragment.findNavController(this);

            AppBarConfiguration appBarConfiguration = new AppBarConfiguration.Builder(navController.getGraph())
                    .build();

            NavigationUI.setupWithNavController(toolbar, navController,appBarConfiguration);

            // Initial maximum taken from the plan's group size; updateProgress replaces it once
            // the real group total is known.
            binding.studyProgressBar.setMax(  studyPlan.getGroupWordCount());

            // Second lookup by the same id yields a StudyGroup that goes straight into
            // updateProgress to draw the toolbar and progress bar.
            viewDisposables.add(Observable.just(userDictFile.id)
                    .observeOn(AndroidSchedulers.mainThread())
                    .observeOn(Schedulers.io())
                    .map(new StudyWordLookup(this))
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(
                            (Consumer<StudyGroup>) this::updateProgress,
                            StudyUpdateErrorHandler.INSTANCE,
                            Functions.EMPTY_ACTION));

            // LiveData 观察者
            studyViewModel.words.observe(getViewLifecycleOwner(), new StudyGroupListObserver(this));
            // Both observers are bound to the view's lifecycle owner, so they stop with the view
            // and the next onCreateView registers fresh ones without duplicates.
            studyViewModel.proficiencies.observe(getViewLifecycleOwner(), StudyListObserver.INSTANCE);


            // 设置按钮点击事件和动画设置
            SwipeAnimationSetting rightSwipeSetting = new SwipeAnimationSetting.Builder()
                    .setDirection(Direction.Right)
                    .setDuration(500)
                    .setInterpolator(new AccelerateInterpolator())
                    .build();
            // btnKnow swipes right and btnDoNotKnow swipes left, matching how onCardSwiped reads
            // direction; both animate over 500 ms with acceleration.
            binding.btnKnow.setOnClickListener(new KnowButtonListener(this,  rightSwipeSetting));

            SwipeAnimationSetting leftSwipeSetting = new SwipeAnimationSetting.Builder()
                    .setDirection(Direction.Left)
                    .setDuration(500)
                    .setInterpolator(new AccelerateInterpolator())
                    .build();
            binding.btnDoNotKnow.setOnClickListener(new UnknownButtonListener(this, leftSwipeSetting));

            return binding.getRoot();
        }




    @Override
    public void onDestroyView() {
        // clear() disposes the current subscriptions but leaves the container usable, so the next
        // onCreateView can add new ones; it runs before the base class tears the view down.
        viewDisposables.clear();
        super.onDestroyView();
    }

    @Override
    public void onCardSwiped(Direction direction) {
        // 获取当前卡片的位置和对应的单词
        int position = layoutManager.getTopPosition() - 1;
        Word word = adapter.getWord(position);
        boolean isKnown = (direction == Direction.Right);
        boolean shouldCount = false;
        // A result forced by a button wins over the swipe direction: KNOW always counts, UN_KNOW
        // never does, and only with ALL does a right swipe count as known.
        switch (testResult) {
            case KNOW:
                shouldCount = true;
                break;
            case UN_KNOW:
                shouldCount = false;
                break;
            case ALL:
                shouldCount = isKnown;
                break;
        }
        // 重置testResult
        testResult = TestResult.ALL;
        updateButtonStates(testResult);
        // 保存单词测试结果

        Observable.just(word)
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(Schedulers.io())
                .map(new StudyWordSaver(this,   shouldCount))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<StudyGroup>() {
                    @Override
                    public void accept(StudyGroup  studyGroup2) {

                        // 比较 studyGroup2 和 studyGroup
                        if (!studyGroup2.equals(studyGroup)) {
                            studyGroup = studyGroup2;
                            updateCondition(true);
                        }
                        updateProgress(studyGroup2);

                    }
                }, StudyLoadErrorHandler.INSTANCE, Functions.EMPTY_ACTION);


    }


}
