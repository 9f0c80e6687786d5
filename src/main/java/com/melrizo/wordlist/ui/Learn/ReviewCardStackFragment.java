/*
 * Runs a review session over the word list held by an activity-scoped WordNavigatorViewModel, with
 * one swipeable card per word. In onCreate, navigation arguments supply the dictionary file, study
 * plan and test type. onCreateView wires up the card stack, the two answer buttons and the
 * toolbar, then binds stats for the current word. Each swipe decides whether the answer counts as
 * known and saves it on an IO thread; once the save reports true, the shared navigator and the
 * progress display move on. Whenever a card appears, that word's accuracy and next due time are
 * loaded into the header.
 */
package com.melrizo.wordlist.ui.Learn;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateInterpolator;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;
import androidx.navigation.ui.AppBarConfiguration;
import androidx.navigation.ui.NavigationUI;

import com.melrizo.wordlist.R;
import com.melrizo.wordlist.data.bean.Word;
import com.melrizo.wordlist.data.bean.study.StudyPlan;
import com.melrizo.wordlist.data.bean.study.TestResult;
import com.melrizo.wordlist.data.bean.study.TestType;
import com.melrizo.wordlist.data.bean.wordfiletree.UserDictFile;
import com.yuyakaido.android.cardstackview.Direction;
import com.yuyakaido.android.cardstackview.SwipeAnimationSetting;

import app.ui.binding.CardStackBaseBinding2;
import app.viewmodel.ReviewViewModel;
import app.viewmodel.factory.ContextDictViewModelFactory;
import app.viewmodel.voice.WordNavigatorViewModel;
import app.review.card.ReviewCardClickListener;
import app.review.card.ReviewCardActionListener;
import app.review.card.ReviewCardStackFragmentArgs;
import app.review.card.ReviewErrorHandler;
import app.review.card.ReviewKnowListener;
import app.review.card.ReviewLoadErrorHandler;
import app.review.card.ReviewUpdateErrorHandler;
import app.review.card.ReviewWordSaver;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.internal.functions.Functions;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.time.Instant;
import java.time.ZoneId;
import java.time.ZonedDateTime;
import java.time.format.DateTimeFormatter;

import java.util.Locale;

public class ReviewCardStackFragment extends CardStackFragment {
    public static final int DEFAULT_VALUE = 0;

    /**
     * Dictionary file whose per-word test data bindWord reads; while it is null, bindWord shows
     * nothing.
     */
    public UserDictFile userDictFile;
    public StudyPlan studyPlan = new StudyPlan();
    public TestType testType;
    /**
     * Activity-scoped, so its word list and index are shared with other fragments of the same
     * activity and outlive this fragment's recreation.
     */
    public WordNavigatorViewModel viewModel2;

    /**
     * Snapshot of the navigator's word count, taken once in onCreate; the progress bar maximum and
     * every "n/total" subtitle use it, so later changes to the list are not reflected.
     */
    public int wordCount;
    /**
     * Scoped to this fragment and built with a context-aware factory; it supplies per-word test
     * data and proficiency for bindWord.
     */
    public ReviewViewModel proficiencyViewModel;
    public CardStackBaseBinding2 binding;

    public Toolbar toolbar;



    /**
     * Enables only the button that matches a forced result: KNOW leaves the secondary
     * (right-swipe) button usable, UN_KNOW the primary (left-swipe) one, and ALL both;
     * onCardSwiped calls it with ALL after every swipe.
     */
    public final void updateButtonStates(TestResult testResult) {
        switch (testResult) {
            case KNOW:
                binding.secondaryButton.setEnabled(true);
                binding.primaryButton.setEnabled(false);
                break;
            case UN_KNOW:
                binding.secondaryButton.setEnabled(false);
                binding.primaryButton.setEnabled(true);
                break;
            case ALL:
                binding.secondaryButton.setEnabled(true);
                binding.primaryButton.setEnabled(true);
                break;
        }
    }


    public final void bindWord(Word word) {
        // Both lookups are skipped when there is no dictionary file or no word, which leaves the
        // previous card's stats on screen.
        if (userDictFile != null && word != null) {
            proficiencyViewModel.getWordTestData(word, userDictFile)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(
                            wordTestData -> {
                                int testTimes = wordTestData.getTestTimes();
                                int correctTimes = wordTestData.getCorrectTimes();
                                // Accuracy is scaled to a percentage and truncated by the int
                                // cast, so a value of 0.756 shows as "75%", while the count text
                                // shows correct over tested, e.g. "7/9".
                                double accuracy = wordTestData.calculateAccuracy() * 100;
                                binding.countText.setText(correctTimes + "/" + (testTimes));
                                String formattedAccuracy = String.format(Locale.getDefault(), "%d%%", (int) accuracy);
                                binding.titleText.setText(formattedAccuracy);
                            },
                            ReviewLoadErrorHandler.INSTANCE,
                            Functions.EMPTY_ACTION
                    );
            // Proficiency is fetched on the IO scheduler and rendered back on the main thread,
            // because the text and colour changes must run on the UI thread.
            Observable.just(word)
                    .subscribeOn(AndroidSchedulers.mainThread())
                    .observeOn(Schedulers.io())
                    .map(wordProficiency -> proficiencyViewModel.getProficiency(word))
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(
                            wordProficiency  -> {
                                // The due time is read as seconds since the epoch and shown in the
                                // device time zone; a time earlier than now gets the due colour,
                                // and one equal to or later than now gets the not-yet-due colour.
                                long epochTime = wordProficiency.getNextDueTime();
                                DateTimeFormatter formatter = DateTimeFormatter.ofPattern("yyyy/MM/dd HH:mm");
                                String formattedTime = formatter.format(ZonedDateTime.ofInstant(Instant.ofEpochSecond(epochTime), ZoneId.systemDefault()));
                                binding.subtitleText.setText(formattedTime);
                                long currentTime = Instant.now().getEpochSecond();
                                if (epochTime < currentTime) {
                                    binding.subtitleText.setTextColor(ContextCompat.getColor(requireContext(), R.color.review_due));
                                } else {
                                    binding.subtitleText.setTextColor(ContextCompat.getColor(requireContext(), R.color.review_undue));
                                }
                            },
                            ReviewUpdateErrorHandler.INSTANCE,
                            Functions.EMPTY_ACTION
                    );
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Each argument is read from a fresh parse of the bundle; without arguments, an empty
        // file, an empty plan and TEST_WORD are used so later code has non-null values.
        if (getArguments() != null) {
            userDictFile = ReviewCardStackFragmentArgs.fromBundle(getArguments()).getReviewFile();
            studyPlan  = ReviewCardStackFragmentArgs.fromBundle(getArguments()).getStudyPlan();
            testType = ReviewCardStackFragmentArgs.fromBundle(getArguments()).getTestType();
        } else {
            // 处理arguments为null的情况
            userDictFile = new UserDictFile();
            studyPlan = new StudyPlan();
            testType = TestType.TEST_WORD;
        }
        viewModel2 = new ViewModelProvider(requireActivity()).get(WordNavigatorViewModel.class);
        ViewModelProvider.Factory factory = new ContextDictViewModelFactory(requireContext());
        proficiencyViewModel = new ViewModelProvider(this, factory).get(ReviewViewModel.class);
        wordCount = viewModel2.words.size();
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_review_card_stack, container, false);

        toolbar = binding.appToolbar;

        // The loading indicator is hidden at once because the words already sit in the shared
        // navigator and nothing here loads them asynchronously.
        binding.progressBar.setVisibility(View.GONE);
        // 初始化RecyclerView
        setupCardStack(binding.cardStack);

        // The adapter renders cards for the configured test type and reports card actions through
        // a listener that holds this fragment.
        adapter.setTestType(testType);
        adapter.setListener(new ReviewCardActionListener(this));

        SwipeAnimationSetting rightSwipeSetting = new SwipeAnimationSetting.Builder()
                .setDirection(Direction.Right)
                .setDuration(500)
                .setInterpolator(new AccelerateInterpolator())
                .build();
        // The secondary button triggers a right swipe, which onCardSwiped reads as known, and the
        // primary button below triggers a left swipe, read as not known; both use the same 500 ms
        // accelerating animation.
        binding.secondaryButton.setOnClickListener(new ReviewKnowListener(this,  rightSwipeSetting));

        SwipeAnimationSetting leftSwipeSetting = new SwipeAnimationSetting.Builder()
                .setDirection(Direction.Left)
                .setDuration(500)
                .setInterpolator(new AccelerateInterpolator())
                .build();
        binding.primaryButton.setOnClickListener(new ReviewCardClickListener(this, leftSwipeSetting) );



        NavController navController = NavHostFragment.findNavController(this);

        AppBarConfiguration appBarConfiguration = new AppBarConfiguration.Builder(navController.getGraph())
                .build();

        NavigationUI.setupWithNavController(toolbar, navController,appBarConfiguration);

        // The title joins the plan name and the review label; the subtitle starts from the
        // navigator's current index, so resuming at index 4 of 20 words shows "5/20".
        toolbar.setTitle( studyPlan.getName() +":"+ getString(R.string.review));
        String progress = (viewModel2.index+1) + "/" + wordCount;
        toolbar.setSubtitle(progress);

        binding.progressIndicator.setMax(wordCount);

        // Stats for the current word are bound before the adapter receives the list;
        // onCardAppeared rebinds them as each later card comes up.
        bindWord(viewModel2.getCurrentWord());

        adapter.setWords(viewModel2.words);



        return binding.getRoot();
    }

    @Override
    public void onCardDisappeared(View view, int position) {
        super.onCardDisappeared(view, position);
        // The finished layout replaces the study layout once the last card has been swiped.
        if(position == adapter.getItemCount()-1)
        {
            binding.contentLayout.setVisibility(View.GONE);
            binding.imageView.setVisibility(View.VISIBLE);

        }
    }

    @Override
    public void onCardSwiped(Direction direction) {
        // 获取当前卡片的位置和对应的单词
        int position = layoutManager.getTopPosition() - 1;
        Word word = adapter.getWord(position);
        boolean isKnown = (direction == Direction.Right);
        // A result forced by a button overrides the swipe direction: KNOW always counts as known
        // and UN_KNOW never does; only with ALL does a right swipe count as known and a left one
        // not.
        boolean shouldCount = false;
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
                .map(new ReviewWordSaver(this,  shouldCount))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(aBoolean -> {
                    // The shared navigator advances only after the saver reports success; the
                    // progress bar and subtitle change only if it actually moved, e.g. moving from
                    // index 2 to 3 with 20 words shows 4 and "4/20".
                    if ((Boolean) aBoolean) {
                        boolean hasMoved = viewModel2.moveToNextWord();
                        if (hasMoved) {
                            int progress = viewModel2.index + 1;
                            binding.progressIndicator.setProgress(progress);
                            String subtitle = progress + "/" + wordCount;
                            toolbar.setSubtitle(subtitle);
                        }
                    }
                }, ReviewErrorHandler.INSTANCE, Functions.EMPTY_ACTION);
    }

    @Override
    public void onCardAppeared(View view, int position) {
       super.onCardAppeared(view, position);
        // Rebinds the stats to the word on the card that appeared.
        Word word = adapter.getWord(position);
        // Using the adapter's word at this position, rather than the navigator's current word,
        // keeps the header in step with the card actually on screen.
        bindWord(word);
    }
}
