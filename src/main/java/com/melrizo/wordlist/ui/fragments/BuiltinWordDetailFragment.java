/*
 * Fragment that shows one built-in dictionary word and plays its pronunciation. onCreate reads the
 * word key and the release flag, builds the view models and may auto-play the voice. onCreateView
 * builds the section views and observes the word LiveData. Struct item clicks either look up a
 * word on the io scheduler, or open a StructDialog whose callback navigates or resolves a group.
 * Pronunciation failures are recorded in VoiceExceptionViewModel and fed back into URL selection.
 * onDestroy saves them and disposes the subscriptions, and when flagged it releases the shared
 * audio player.
 */
package com.melrizo.wordlist.ui.fragments;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import androidx.lifecycle.ViewModelProvider;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.melrizo.wordlist.MyApplication;
import com.melrizo.wordlist.R;
import com.melrizo.wordlist.data.bean.VoiceOrigin;
import com.melrizo.wordlist.data.bean.VoiceType;
import com.melrizo.wordlist.data.bean.Word;
import com.melrizo.wordlist.data.bean.dict.StructType;
import com.melrizo.wordlist.data.bean.word.StructItem;
import com.melrizo.wordlist.data.bean.word.StructItemClickListener;
import com.melrizo.wordlist.data.bean.word.WordStructureInfo;
import com.melrizo.wordlist.data.bean.word.WordVoiceListener;

import app.util.AppUtils;
import app.audio.AudioPlayer;
import app.audio.callback.AudioCallback;
import app.audio.callback.PlayerCallback;
import app.wordlist.audio.download.PlaybackManager;
import app.audio.player.TrackingMediaPlayer;
import app.viewmodel.factory.StringDictViewModelFactory;
import app.viewmodel.WordSearchViewModel;
import app.viewmodel.voice.VoiceExceptionViewModel;
import app.ui.binding.ContainerBinding;
import app.ui.binding.WordInputBaseBinding;
import app.detail.actions.DefinitionDialog;
import app.detail.actions.ExampleSentenceDialog;
import app.detail.actions.ExampleWordDetailItem;
import app.detail.actions.ExtraWordDetailItem;
import app.detail.actions.PlainDetailDialog;
import app.detail.actions.ReviewWordDetailItem;
import app.detail.actions.SynonymWordDetailItem;
import app.detail.actions.TranslationPanel;
import app.detail.actions.WordAssociationDialog;
import app.detail.actions.WordDetailFrameLayout;
import app.detail.actions.WordDetailPopupMenuView;
import app.detail.actions.WordDetailPopupView;
import app.detail.actions.handlers.StructDialog;
import app.wordlist.listener.BuiltinWordDetailErrorConsumer;
import app.wordlist.listener.BuiltinWordDetailTagsConsumer;
import app.wordlist.listener.DismissOnClickListener;
import app.wordlist.listener.BuiltinFragmentErrorLogger;
import app.wordlist.listener.StructItemToGroup;
import app.wordlist.listener.RootAffixNavigator;
import app.wordlist.listener.BuiltinFragmentErrorHandler;
import app.wordlist.listener.LookupFunction;
import app.wordlist.listener.WordDetailMoreClickConsumer;
import app.wordlist.listener.WordDetailObserver;
import app.wordlist.listener.WordDictFilesFunction;
import app.wordlist.listener.WordEditDialogClickListener;
import app.util2.PreferenceHelper;
import reader.task.ReaderActions;

import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.io.File;
import java.util.HashMap;

public class BuiltinWordDetailFragment extends Fragment {
    /**
     * These keys must match between newInstance and the reads in onCreate.
     */
    private static final String WORD_STRING_KEY = "word_key";
    /**
     * Read in onCreate with a default of true when the entry is absent.
     */
    private static final String RELEASE_MEDIA_PLAYER_KEY = "release_media_player";
    public static final int DEFAULT_INDEX = 0;
    public ContainerBinding binding;
    public ExampleWordDetailItem imageView;
    public PlainDetailDialog collocationView;
    public TranslationPanel synonymView;
    public WordDetailPopupMenuView tagView;
    /**
     * Stays empty until onCreate reads the arguments; a missing bundle or entry also yields an
     * empty key.
     */
    public String wordKey = "";
    public WordStructureInfo wordStructureInfo;
    public WordSearchViewModel viewModel;
    public VoiceExceptionViewModel detailViewModel;
    public NavController navController;
    public CompositeDisposable disposables;
    public WordDetailFrameLayout wordView;
    public DefinitionDialog exampleView;
    public WordDetailPopupView relatedView;
    public SynonymWordDetailItem derivativeView;
    public ReviewWordDetailItem phraseListView;
    public ExtraWordDetailItem etymologyView;
    public WordAssociationDialog sentenceView;
    public ExampleSentenceDialog phraseView;
    public ReaderActions imageRequestManager;
    /**
     * When false, onDestroy leaves the shared AudioPlayer and the three voice callbacks in place.
     */
    public boolean releaseMediaPlayer = true;
    /**
     * Playback callback. A failure records the content as an exception word, and
     * getPronunciationUrl receives that set through getExceptionSet on later requests; a prepared
     * player starts at once.
     */
    public PlayerCallback voiceRequestCallback = new PlayerCallback() {
        @Override
        public void onBufferingUpdate(TrackingMediaPlayer player, int percent) {

        }

        @Override
        public void onError(Exception e, String content) {
            e.printStackTrace();
            detailViewModel.addExceptionWord(content);
        }

        @Override
        public void onPrepared(TrackingMediaPlayer mp) {
            mp.start();
        }
    };
    /**
     * Download callback: both a started download and a failed one add the content to the exception
     * words in detailViewModel.
     */
    public AudioCallback audioDownloadCallback = new AudioCallback() {
        @Override
        public void onProgress(int progress) {

        }

        @Override
        public void onError(Exception e, String content) {
            e.printStackTrace();
            detailViewModel.addExceptionWord(content);
        }

        @Override
        public void onStart(String content) {
            detailViewModel.addExceptionWord(content);
        }

        @Override
        public void onDownloaded(File file) {

        }
    };
    /**
     * Reads detailViewModel, so it can only run after onCreate has created it.
     */
    public WordVoiceListener wordVoiceListener = new WordVoiceListener() {
        @Override
        public void onVoiceStart(Word word, VoiceType voiceType) {
            // When the URL is empty, nothing is played.
            String url = AppUtils.getPronunciationUrl(detailViewModel.getExceptionSet(), word, voiceType, VoiceOrigin.YOUDAO);
            if (!TextUtils.isEmpty(url)) {
                AudioPlayer.getInstance().play(MyApplication.appContext, word.getWord(), url, voiceRequestCallback, audioDownloadCallback);
            }
        }

        @Override
        public void onVoiceEnd(Word word, VoiceType voiceType) {
            String url = AppUtils.getPronunciationUrl(detailViewModel.getExceptionSet(), word, voiceType, VoiceOrigin.YOUDAO);
            // getExtraWords acts as a once-per-word guard, so a second end event for the same word
            // skips the download.
            if (!detailViewModel.getExtraWords().contains(word.getWord())) {
                detailViewModel.addExtraWord(word.getWord());
                PlaybackManager.getInstance().download(MyApplication.appContext, word.getWord(), url, audioDownloadCallback);
            }
        }
    };
    /**
     * Word items are looked up on the io scheduler and the result is delivered on the main thread;
     * any other type opens a bottom-sheet StructDialog. Passing this gives LookupFunction and the
     * consumer the anonymous handler, which exposes the fragment through getFragment.
     */
    public StructItemClickListener structItemClickListener = new StructItemClickHandler(this) {
        @Override
        public void onItemClick(StructItem item) {
            if (item.getType() == StructType.WORD) {
                Disposable observer = Observable.just(item.getName()).subscribeOn(AndroidSchedulers.mainThread()).observeOn(Schedulers.io())
                        .map(new LookupFunction(this)).observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new WordDetailMoreClickConsumer(this), BuiltinFragmentErrorHandler.INSTANCE);
                CompositeDisposable composite = BuiltinWordDetailFragment.this.disposables;
                // The subscription is added only when the composite exists, so onDestroy can
                // cancel a lookup that is still running.
                if (composite != null) {
                    composite.add(observer);
                }
            } else {
                BuiltinWordDetailFragment fragment = BuiltinWordDetailFragment.this;
                // Read at click time rather than during construction, so itemActionCallback, which
                // is declared later, is already assigned.
                ItemActionCallback callback = fragment.itemActionCallback;
                new StructDialog(fragment.requireContext(), R.style.MyBottomSheetDialogStyle, item, callback).show();
            }
        }
    };
    /**
     * Callback for StructDialog. A word item navigates to a word detail screen; any other item is
     * mapped to a group on the io scheduler and handed to RootAffixNavigator on the main thread.
     */
    public ItemActionCallback itemActionCallback = new DetailFragmentOwner(this) {
        @Override
        public void onStructItemSelected(StructItem item) {
            if (item.getType() == StructType.WORD) {
                HashMap arguments = new HashMap<>();
                String name = item.getName();
                // A null name throws before any navigation starts.
                if (name == null) {
                    throw new IllegalArgumentException("Argument \"word\" is marked as non-null but was passed a null value.");
                }
                arguments.put("word", name);
                arguments.put("voice_player_release", Boolean.FALSE);
                HashMap directionArguments = new HashMap<>();
                directionArguments.putAll(arguments);
                Bundle bundle = new Bundle();
                // The map always holds both keys at this point, so the bundle carries the item
                // name and false; the fallbacks of "" and false apply only to a missing key.
                if (directionArguments.containsKey("word")) {
                    bundle.putString("word", (String) directionArguments.get("word"));
                } else {
                    bundle.putString("word", "");
                }
                if (directionArguments.containsKey("voice_player_release")) {
                    bundle.putBoolean("voice_player_release", (Boolean) directionArguments.get("voice_player_release"));
                } else {
                    bundle.putBoolean("voice_player_release", false);
                }
                // Uses navController, which is set in onCreateView and cleared in onDestroyView.
                BuiltinWordDetailFragment.this.navController.navigate(R.id.action_global_wordDetailFragment, bundle, null);
            } else {
                BuiltinWordDetailFragment fragment = BuiltinWordDetailFragment.this;
                Disposable observer = Observable.just(item).subscribeOn(AndroidSchedulers.mainThread()).observeOn(Schedulers.io())
                        .map(new StructItemToGroup(fragment)).observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new RootAffixNavigator(fragment), BuiltinFragmentErrorLogger.INSTANCE);
                CompositeDisposable composite = fragment.disposables;
                if (composite != null) {
                    composite.add(observer);
                }
            }
        }
    };
    /**
     * Field initializers run in order, so this copies the already built itemActionCallback; moving
     * it above that field would leave it null.
     */
    public StructItemDialogListener structItemDialogListener = itemActionCallback;

    /**
     * Static helper that takes the fragment explicitly. The confirm listener gets the input
     * binding so it can read the entered text. The title is a fixed literal rather than a string
     * resource.
     */
    public static void showAddLabelDialog(BuiltinWordDetailFragment fragment) {
        MaterialAlertDialogBuilder builder = new MaterialAlertDialogBuilder(fragment.requireContext(), R.style.AlertDialogTheme);
        LayoutInflater inflater = LayoutInflater.from(fragment.requireContext());
        WordInputBaseBinding wordInputBinding = WordInputBaseBinding.inflate(inflater);

        builder.setTitle("添加新标签");
        builder.setView(wordInputBinding.getRoot());

        builder.setPositiveButton(R.string.confirm, new WordEditDialogClickListener(fragment, wordInputBinding));
        builder.setNegativeButton(R.string.cancel, new DismissOnClickListener(fragment));

        builder.create().show();
    }

    public static BuiltinWordDetailFragment newInstance(String wordKey, boolean releaseMediaPlayer) {
        BuiltinWordDetailFragment fragment = new BuiltinWordDetailFragment();

        Bundle args = new Bundle();
        // A null key is stored as an empty string.
        args.putString(WORD_STRING_KEY, wordKey == null ? "" : wordKey);
        args.putBoolean(RELEASE_MEDIA_PLAYER_KEY, releaseMediaPlayer);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Loads the dictionary files for wordKey on the io scheduler and passes the result to
     * BuiltinWordDetailTagsConsumer on the main thread. Errors go to
     * BuiltinWordDetailErrorConsumer, and the subscription is tracked only once onCreate has
     * created disposables.
     */
    public final void loadWord() {
        Disposable observer = Observable.just(wordKey)
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(Schedulers.io())
                .map(new WordDictFilesFunction(BuiltinWordDetailFragment.this))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BuiltinWordDetailTagsConsumer(BuiltinWordDetailFragment.this), BuiltinWordDetailErrorConsumer.instance);
        if (disposables != null) {
            disposables.add(observer);
        }
    }

    /**
     * Order matters here. The arguments are read first because the view-model factory needs
     * wordKey. Auto-play runs last because onVoiceStart reads detailViewModel.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        imageRequestManager = new ReaderActions(requireActivity());
        Bundle args = getArguments();
        if (args != null) {
            wordKey = args.getString(WORD_STRING_KEY, "");
            releaseMediaPlayer = args.getBoolean(RELEASE_MEDIA_PLAYER_KEY, true);
        } else {
            wordKey = "";
            releaseMediaPlayer = true;
        }
        StringDictViewModelFactory factory = new StringDictViewModelFactory(requireContext(), wordKey);
        viewModel = new ViewModelProvider(this, factory).get(WordSearchViewModel.class);
        // Created without a factory and scoped to this fragment.
        detailViewModel = new ViewModelProvider(this).get(VoiceExceptionViewModel.class);
        // Subscriptions started before this line are not tracked and are not disposed in onDestroy.
        disposables = new CompositeDisposable();

        // Auto-play builds a Word holding only the key, using the voice type from preferences.
        if (PreferenceHelper.isAutoPlayVoice(requireContext())) {
            VoiceType voiceType = PreferenceHelper.getVoiceType(requireContext());
            Word word = new Word();
            word.setWord(this.wordKey);
            this.wordVoiceListener.onVoiceStart(word, voiceType);
        }
    }

    /**
     * Every section view is built again on each view creation, but only wordView is added to the
     * container here. The word LiveData is observed with the view lifecycle owner, so updates stop
     * once onDestroyView clears binding.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = ContainerBinding.inflate(inflater);
        // Cleared again in onDestroyView, so navigation from the callbacks needs a live view.
        navController = NavHostFragment.findNavController(this);

        wordView = new WordDetailFrameLayout(requireContext());
        synonymView = new TranslationPanel(requireContext());
        exampleView = new DefinitionDialog(requireContext());
        relatedView = new WordDetailPopupView(requireContext());
        derivativeView = new SynonymWordDetailItem(requireContext());
        phraseListView = new ReviewWordDetailItem(requireContext());
        collocationView = new PlainDetailDialog(requireContext());
        etymologyView = new ExtraWordDetailItem(requireContext());
        imageView = new ExampleWordDetailItem(requireContext());
        tagView = new WordDetailPopupMenuView(requireContext());
        sentenceView = new WordAssociationDialog(requireContext());
        phraseView = new ExampleSentenceDialog(requireContext());
        binding.container.addView(wordView);

        viewModel.wordLiveData.observe(getViewLifecycleOwner(), new WordDetailObserver(BuiltinWordDetailFragment.this));
        return binding.getRoot();
    }

    /**
     * Saves the recorded exception words, then disposes every tracked subscription. The player is
     * released and the voice callbacks nulled only when releaseMediaPlayer is true; otherwise the
     * AudioPlayer singleton stays usable for other screens.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        detailViewModel.saveExceptions();
        disposables.dispose();
        if (releaseMediaPlayer) {
            AudioPlayer.getInstance().release();
            voiceRequestCallback = null;
            audioDownloadCallback = null;
            wordVoiceListener = null;
        }
    }

    /**
     * Drops the view-bound references, because the fragment instance can outlive its view.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        binding = null;
        navController = null;
    }

    /**
     * Exists so that itemActionCallback can also be stored as a StructItemDialogListener.
     */
    public interface ItemActionCallback extends StructItemDialogListener {

    }

    public interface StructItemDialogListener {
        void onStructItemSelected(StructItem item);
    }

    /**
     * The tag and struct dialogs' callback; the tag click listeners reach the fragment through it.
     */
    public abstract static class DetailFragmentOwner implements ItemActionCallback {
        /**
         * Captured at construction; the anonymous subclass in the fragment passes the enclosing
         * instance.
         */
        public final BuiltinWordDetailFragment fragment;

        public DetailFragmentOwner(BuiltinWordDetailFragment fragment) {
            this.fragment = fragment;
        }

        public BuiltinWordDetailFragment getFragment() {
            return fragment;
        }
    }

    /**
     * The struct item click listener; the word lookup and its result consumer reach the fragment
     * through it.
     */
    public abstract static class StructItemClickHandler implements StructItemClickListener {
        public final BuiltinWordDetailFragment fragment;

        public StructItemClickHandler(BuiltinWordDetailFragment fragment) {
            this.fragment = fragment;
        }

        public BuiltinWordDetailFragment getFragment() {
            return fragment;
        }
    }
}
