/*
 * Shows the words of one study group as a swipeable list, and lets the user play pronunciations
 * and open a word's detail page. onCreate reads the study file and plan from the arguments and
 * gets the two view models. onCreateView builds the toolbar, list and adapter, starts loading the
 * group through loadStudyWords, and attaches observers to the view model's words and
 * proficiencies. refreshWords turns the current studyGroup into a StudyWordCondition and pushes it
 * into conditionLiveData. The voice callbacks record failing sources in VoiceExceptionViewModel,
 * whose exceptions are saved in onDestroy.
 */
package com.melrizo.wordlist.ui.fragments;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.MutableLiveData;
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
import com.melrizo.wordlist.data.bean.study.StudyGroup;
import com.melrizo.wordlist.data.bean.study.StudyPlan;
import com.melrizo.wordlist.data.bean.study.StudyWordCondition;
import com.melrizo.wordlist.data.bean.study.TestType;
import com.melrizo.wordlist.data.bean.word.WordVoiceListener;
import com.melrizo.wordlist.data.bean.wordfiletree.NodeType;
import com.melrizo.wordlist.data.bean.wordfiletree.UserDictFile;
import com.melrizo.wordlist.ui.adapters.StudyWordListAdapter;

import app.util.AppUtils;
import app.audio.AudioPlayer;
import app.audio.callback.AudioCallback;
import app.audio.callback.PlayerCallback;
import app.wordlist.audio.download.PlaybackManager;
import app.audio.player.TrackingMediaPlayer;
import app.dict.browse.WordClickListener;
import app.dict.browse.WordSwipeCallback;
import app.wordlist.listener.StudyErrorPrinter;
import app.wordlist.listener.StudyGroupUpdater;
import app.wordlist.listener.StudyItemLookup;
import app.wordlist.listener.StudyListObserver;
import app.wordlist.listener.StudyWordListCallback;
import app.wordlist.listener.StudyWordListFragmentArgs;
import app.wordlist.listener.StudyWordListListener;
import app.wordlist.listener.StudyWordListMenuListener;
import app.wordlist.listener.StudyWordListObserver;
import app.wordlist.listener.WordDetailFragmentArgs;
import app.util2.PreferenceHelper;
import app.viewmodel.factory.ContextLearnViewModelFactory;
import app.viewmodel.StudyViewModel2;
import app.viewmodel.voice.VoiceExceptionViewModel;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;

public class StudyWordListFragment extends WordListFragment {

    public static final int defaultIndex = 0;

    public StudyWordListAdapter adapter;
    public StudyViewModel2 studyViewModel;

    public UserDictFile studyFile;
    /**
     * Stays null until a group is loaded; refreshWords and updateTitle do nothing while it is
     * null.
     */
    public StudyGroup studyGroup = null;
    /**
     * Only a default; onCreate always replaces it, either from the arguments or with a fresh plan.
     */
    public StudyPlan studyPlan = new StudyPlan();

    /**
     * Holds the exception set used to pick pronunciation URLs and the set of words already sent to
     * PlaybackManager.
     */
    public VoiceExceptionViewModel wordListViewModel;


    /**
     * With force set, the condition is always pushed, so the words reload even if the group has
     * not changed. Without it, the condition is pushed only when it differs from the current
     * value. For example, a second call with force false and the same group leaves both the
     * progress bar and the LiveData untouched.
     */
    @Override
    public void refreshWords(boolean force) {
        // loadStudyWords delivers its group asynchronously, so on a first view creation the call
        // with force true can return here before any group is known.
        if (studyGroup == null) return;
        StudyWordCondition condition = new StudyWordCondition(studyGroup);
        if (force) {
            progressBar.setVisibility(View.VISIBLE);
            studyViewModel.conditionLiveData.setValue(condition);
        } else {
            // The current value may still be null, and equals(null) is false, so the first call
            // without force still pushes a condition.
            StudyWordCondition cur = (StudyWordCondition) studyViewModel.conditionLiveData.getValue();
            if (!condition.equals(cur)) {
                progressBar.setVisibility(View.VISIBLE);
                studyViewModel.conditionLiveData.setValue(condition);
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Bundle arguments = getArguments();
        if (arguments != null) {
            // fromBundle is called once per value, so the bundle is parsed twice.
            studyFile = StudyWordListFragmentArgs.fromBundle(arguments).getStudyFile();
            studyPlan = StudyWordListFragmentArgs.fromBundle(arguments).getStudyPlan();
        } else {
            // This placeholder has id 0, and loadStudyWords later looks up that id.
            studyFile = new UserDictFile(0, "", NodeType.STUDY_FILE, false, false, "", "");
            studyPlan = new StudyPlan();
        }

        ContextLearnViewModelFactory factory = new ContextLearnViewModelFactory(requireContext());
        // reuse the view model stored under the default key, or create and store a new one
        studyViewModel = new ViewModelProvider(this, factory).get(StudyViewModel2.class);

        // This model uses the default factory, unlike studyViewModel, which needs a context.
        wordListViewModel = new ViewModelProvider(this).get(VoiceExceptionViewModel.class);

        setupViewModels();
    }


    /**
     * Starts from studyFile.id as it stands at the call, so onCreate must set studyFile first. Errors go
     * to StudyErrorPrinter, not to the updater.
     */
    public final void loadStudyWords() {
        // The id lookup runs on an io thread, and the resulting group is handed to
        // StudyGroupUpdater back on the main thread.
        Observable.just(studyFile.id)
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(Schedulers.io())
                .map(new StudyItemLookup(this))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new StudyGroupUpdater(this),
                        StudyErrorPrinter.INSTANCE);
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                  Bundle savedInstanceState) {
        // Runs first because toolbar, binding and progressBar are all used below.
        initView(inflater, container);
        navController = NavHostFragment.findNavController(StudyWordListFragment.this);

        loadStudyWords();
        refreshWords(true);
        // Clearing before inflating keeps a recreated view from showing the study menu items
        // twice.
        toolbar.getMenu().clear();
        toolbar.inflateMenu(R.menu.study_word_list);
        toolbar.setOnMenuItemClickListener(new StudyWordListMenuListener(this));

        NavDestination startDestination = navController.getGraph();
        HashSet<Integer> topLevelDestinations = new HashSet<>();
        // Descends until the destination is no longer a NavGraph, following the start destination at each level. Only
        // the id of that final destination is collected.
        while (startDestination instanceof NavGraph) {
            NavGraph graph = (NavGraph) startDestination;
            startDestination = graph.findNode(graph.getStartDestination());
        }

        // the start destination of the graph is the only top-level destination
        topLevelDestinations.add(startDestination.getId());
        // The Up arrow is hidden only on the destination collected above; every other destination
        // shows it.
        AppBarConfiguration appBarConfiguration = new AppBarConfiguration.Builder(topLevelDestinations).build();

        NavigationUI.setupWithNavController(toolbar, navController, appBarConfiguration);

        FastScrollRecyclerView recyclerView = binding.recyclerView;
        recyclerView.setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.recyclerview_background));
        Context context = requireContext();
        // Orientation 1 is LinearLayoutManager.VERTICAL, and the list is not reversed.
        LinearLayoutManager layoutManager = new LinearLayoutManager(context, 1, false);
        recyclerView.setLayoutManager(layoutManager);

        // The adapter starts with the test type stored in preferences; updateFilters later copies
        // the adapter's current type back to the view model.
        TestType type = PreferenceHelper.getTestType(requireContext());
        adapter = new StudyWordListAdapter(type);
        adapter.presenterCallback = new StudyWordListCallback(this);
        adapter.voiceListener = voiceListener;
        adapter.itemClickListener = wordClickListener;
        adapter.studyPresenter = new StudyWordListListener(this);

        recyclerView.setAdapter(adapter);

        WordSwipeCallback swipeHandler = new WordSwipeCallback(adapter);
        new ItemTouchHelper(swipeHandler).attachToRecyclerView(recyclerView);

        // Both observers are tied to the view's lifecycle, so they are removed when the view is
        // destroyed and attached again on the next onCreateView.
        studyViewModel.words.observe(getViewLifecycleOwner(), new StudyWordListObserver(this));
        studyViewModel.proficiencies.observe(getViewLifecycleOwner(), StudyListObserver.INSTANCE);

        return binding.getRoot();
    }

    /**
     * Does nothing until both the group and the adapter exist. Day 0 with group 0 shows the fixed
     * completion title. Otherwise, for example, day 3 and group 2 give "Day 3 Group2" (no space
     * before the group number). The subtitle shows the adapter's current item count.
     */
    public final void updateTitle() {
        if (studyGroup == null || adapter == null) return;

        int day = studyGroup.getDay();
        int gid = studyGroup.getGroupId();
        if (day == 0 && gid == 0) {
            toolbar.setTitle("已完成");
        } else {
            toolbar.setTitle("Day " + studyGroup.getDay() + " Group" + studyGroup.getGroupId());
        }
        toolbar.setSubtitle("当前单词数:" + adapter.getItemCount());
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // AudioPlayer is a shared instance, so releasing it here stops playback started from this
        // list.
        AudioPlayer.getInstance().release();
        // Saves the failing sources collected during the session.
        wordListViewModel.saveExceptions();
    }

    /**
     * Mirrors the adapter's filters into the view model. When testType has not been created yet, a
     * new LiveData holding the value replaces the null field.
     */
    public final void updateFilters() {
        TestType type = adapter.getTestType();
        MutableLiveData<TestType> testType = studyViewModel.testType;
        if (testType == null) {
            studyViewModel.testType = new MutableLiveData<>(type);
        } else {
            testType.setValue(type);
        }

        // copies the adapter's per-word test types, keeping only the known ones
        List<TestType> testTypes = adapter.testTypes;
        if (testTypes != null) {
            ArrayList<TestType> list = new ArrayList<>();
            for (TestType item : testTypes) {
                // Ordinals 0 to 3 each map to one fixed constant, and any higher ordinal is
                // dropped, so the copied list can be shorter than the adapter's list.
                switch (item.ordinal()) {
                    case 0:
                        list.add(TestType.STUDY);
                        break;
                    case 1:
                        list.add(TestType.TEST_WORD);
                        break;
                    case 2:
                        list.add(TestType.TEST_MEANING);
                        break;
                    case 3:
                        list.add(TestType.TEST_PRONUNCIATION);
                        break;
                    default:
                        break;
                }
            }
            // The copied test types go into groupsLiveData.
            studyViewModel.groupsLiveData.setValue(list);
        }

        // copies the adapter's per-word spell states, keeping only the known ones
        List<StudyWordListAdapter.SpellStatus> spellStatuses = adapter.spellStatuses;
        if (spellStatuses != null) {
            ArrayList<StudyWordListAdapter.SpellStatus> list = new ArrayList<>();
            for (StudyWordListAdapter.SpellStatus status : spellStatuses) {
                // As with the test types, only ordinals 0 to 3 are kept.
                switch (status.ordinal()) {
                    case 0:
                        list.add(StudyWordListAdapter.SpellStatus.SPELLING);
                        break;
                    case 1:
                        list.add(StudyWordListAdapter.SpellStatus.TO_SPELL);
                        break;
                    case 2:
                        list.add(StudyWordListAdapter.SpellStatus.SPELL_RIGHT);
                        break;
                    case 3:
                        list.add(StudyWordListAdapter.SpellStatus.SPELL_WRONG);
                        break;
                    default:
                        break;
                }
            }
            studyViewModel.spellStatusLiveData.setValue(list);
        }
    }

    /**
     * Plays as soon as the player is prepared, and records the failing message in the exception
     * set on error.
     */
    public PlayerCallback audioCallback = new PlayerCallback() {
        @Override
        public void onError(Exception e, String msg) {
            e.printStackTrace();
            wordListViewModel.addExceptionWord(msg);
        }

        @Override
        public void onPrepared(TrackingMediaPlayer player) {
            // Without this start call, a prepared player would never play.
            player.start();
        }

        @Override
        public void onBufferingUpdate(TrackingMediaPlayer player, int percent) {
        }
    };

    /**
     * PlaybackManager reports a URL that gave no file through onStart and a failed download through
     * onError: both add msg to the exceptions, so the other source is used next time.
     */
    public AudioCallback playbackCallback = new AudioCallback() {
        @Override
        public void onError(Exception e, String msg) {
            e.printStackTrace();
            wordListViewModel.addExceptionWord(msg);
        }

        @Override
        public void onStart(String msg) {
            wordListViewModel.addExceptionWord(msg);
        }

        @Override
        public void onDownloaded(File file) {
        }

        @Override
        public void onProgress(int percent) {

        }
    };

    /**
     * onVoiceStart plays through AudioPlayer on every call. onVoiceEnd hands each word to
     * PlaybackManager at most once per view model.
     */
    public WordVoiceListener voiceListener = new WordVoiceListener() {
        @Override
        public void onVoiceStart(Word word, VoiceType type) {
            // The exception set is passed in together with the word, the voice type and the
            // default origin.
            String voiceUrl = AppUtils.getPronunciationUrl(
                    wordListViewModel.getExceptionSet(), word, type, VoiceOrigin.DEFAULT);
            // An empty URL means nothing is played.
            if (!TextUtils.isEmpty(voiceUrl)) {
                AudioPlayer.getInstance().play(
                        MyApplication.appContext,
                        word.getWord(),
                        voiceUrl,
                        audioCallback,
                        playbackCallback);
            }
        }

        @Override
        public void onVoiceEnd(Word word, VoiceType type) {
            String voiceUrl = AppUtils.getPronunciationUrl(
                    wordListViewModel.getExceptionSet(), word, type, VoiceOrigin.DEFAULT);
            // The word is added to the extra words before playback starts, so a repeated end event
            // for the same word does not request it again.
            if (!wordListViewModel.getExtraWords().contains(word.getWord())) {
                wordListViewModel.addExtraWord(word.getWord());
                PlaybackManager.getInstance().play(
                        MyApplication.appContext,
                        word.getWord(),
                        voiceUrl,
                        playbackCallback);
            }
        }
    };

    /**
     * Null or empty items are ignored. updateFilters runs before navigating, so the view model
     * holds the adapter's current filters when the list is left.
     */
    public WordClickListener wordClickListener = new WordClickListener() {
        @Override
        public void onWordClick(String item, int position) {
            if (TextUtils.isEmpty(item)) return;
            updateFilters();
            HashMap<String, Object> map = new HashMap<>();
            if (item == null) {
                throw new IllegalArgumentException("Argument \"word\" is marked as non-null but was passed a null value.");
            }
            map.put("word", item);
            Bundle navArgs = new WordDetailFragmentArgs(map).toBundle();
            // The clicked word is passed to the detail page under the "word" key.
            navController.navigate(R.id.action_studyWordListFragment_to_wordDetailFragment, navArgs, null);
        }
    };


    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }
}
