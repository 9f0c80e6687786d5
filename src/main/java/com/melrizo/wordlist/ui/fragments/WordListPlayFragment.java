/*
 * Plays through a word list one word at a time, showing each word's text, phonetic and translation
 * and pronouncing it while playing is on. showWord looks the word up off the main thread through
 * SearchKeyMapper, fills the views on the main thread, then calls playWord, which starts audio
 * through voiceListener and puts a PlaybackCompletionListener on the shared media player.
 * setPlaying(false) clears that listener, resets the player and gives up audio focus. Words whose
 * download starts or fails go into speechModel's exception set, which is passed in each time a
 * pronunciation URL is built. The words and current index live in the activity-scoped
 * wordListModel, and onDestroy empties them.
 */
package com.melrizo.wordlist.ui.fragments;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import androidx.navigation.NavDestination;
import androidx.navigation.NavGraph;
import androidx.navigation.ui.NavigationUI;
import androidx.navigation.ui.AppBarConfiguration;

import com.melrizo.wordlist.MyApplication;
import com.melrizo.wordlist.R;
import com.melrizo.wordlist.data.bean.VoiceOrigin;
import com.melrizo.wordlist.data.bean.VoiceType;
import com.melrizo.wordlist.data.bean.Word;
import com.melrizo.wordlist.data.bean.word.WordVoiceListener;

import app.audio.AudioPlayer;
import app.audio.callback.AudioCallback;
import app.audio.callback.PlayerCallback;
import app.wordlist.audio.download.PlaybackManager;
import app.audio.player.AudioFocusManager;
import app.audio.player.TrackingMediaPlayer;
import app.ui.binding.MainToolbarBindingBase;
import app.wordlist.dialog.PlayWordListDialog;
import app.wordlist.listener.PlayNextClickListener;
import app.wordlist.listener.PlayPreviousClickListener;
import app.wordlist.listener.PlaySettingMenuListener;
import app.wordlist.listener.PlayToggleClickListener;
import app.wordlist.listener.PlaybackCompletionListener;
import app.wordlist.listener.WordListPlayCallback;
import app.util2.PreferenceHelper;
import app.viewmodel.SettingsViewModel2;
import app.viewmodel.SearchKeyMapper;
import app.viewmodel.voice.VoiceExceptionViewModel;
import app.viewmodel.voice.WordNavigatorViewModel;
import app.util.AppUtils;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.io.File;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Locale;

public class WordListPlayFragment extends Fragment {

    public static final int DEFAULT_POSITION = 0;
    public MainToolbarBindingBase binding;

    public SettingsViewModel2 playModel;
    public WordNavigatorViewModel wordListModel;
    public VoiceExceptionViewModel speechModel;

    /**
     * Gates playWord: while false, showWord still fills the views but starts no audio and sets no
     * completion listener.
     */
    public boolean playing = false;
    /**
     * Tracks whether textTwo, textThree and textFour are shown, and is flipped by fifthButton.
     */
    public boolean wordsVisible = true;

    /**
     * Holds the showWord subscriptions so onDestroyView can drop them before the binding they
     * write to goes away.
     */
    private final CompositeDisposable disposables = new CompositeDisposable();

    /**
     * Starts playback as soon as the player reports it is prepared; on error it logs and records
     * the word in speechModel's exception set.
     */
    public PlayerCallback playerListener = new PlayerCallback() {

        @Override
        public void onPrepared(TrackingMediaPlayer mp) {
            mp.start();
        }

        @Override
        public void onBufferingUpdate(TrackingMediaPlayer mp, int percent) {

        }

        @Override
        public void onError(@NonNull Exception exception, String word) {
            exception.printStackTrace();
            speechModel.addExceptionWord(word);
        }
    };

    /**
     * Both onStart and onError add the word to the exception set, so a word is recorded as soon as
     * its download begins, not only when it fails.
     */
    public AudioCallback downloadListener = new AudioCallback(){
        @Override
        public void onDownloaded(File file) {

        }

        @Override
        public void onProgress(int percentDone) {

        }

        @Override
        public void onError(@NonNull Exception exception, String word) {
            exception.printStackTrace();
            speechModel.addExceptionWord(word);
        }

        @Override
        public void onStart(String word) {
            speechModel.addExceptionWord(word);
        }
    };

    public WordVoiceListener voiceListener = new WordVoiceListener() {
        @Override
        public void onVoiceStart(Word word, VoiceType type) {
            // The exception set is handed to the URL builder; TextUtils.isEmpty covers both null
            // and "", and in either case nothing is played.
            String audioURL = AppUtils.getPronunciationUrl(speechModel.getExceptionSet(), word, type, VoiceOrigin.YOUDAO);
            if (!TextUtils.isEmpty(audioURL)) {
                AudioPlayer.getInstance().play(MyApplication.appContext,
                        word.getWord(), audioURL,
                        playerListener, downloadListener);
            }
        }

        @Override
        public void onVoiceEnd(Word word, VoiceType type) {
            String audioURL = AppUtils.getPronunciationUrl(speechModel.getExceptionSet(), word, type, VoiceOrigin.YOUDAO);
            // The word is added to the extra words before PlaybackManager is called, so a second
            // onVoiceEnd for the same word skips the call as long as getExtraWords reflects
            // addExtraWord.
            if (!speechModel.getExtraWords().contains(word.getWord())) {
                speechModel.addExtraWord(word.getWord());
                PlaybackManager.getInstance().play(MyApplication.appContext,
                        word.getWord(), audioURL, downloadListener);
            }
        }
    };

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // playModel and speechModel are scoped to this fragment. wordListModel comes from requireActivity(), so
        // its words and index are not tied to this fragment alone.
        playModel = new ViewModelProvider(this)
                .get(SettingsViewModel2.class);
        wordListModel = new ViewModelProvider(requireActivity())
                .get(WordNavigatorViewModel.class);
        speechModel = new ViewModelProvider(this)
                .get(VoiceExceptionViewModel.class);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_word_list_play, container, false);
        Toolbar toolbar = binding.toolbar;
        NavController navController = NavHostFragment.findNavController(this);
        // Walk nested graphs down to the start destination, which becomes the top-level destination
        NavDestination startDestination = navController.getGraph();
        HashSet<Integer> topLevelDestinations = new HashSet<>();
        // The loop stops at the first destination that is not a NavGraph. That destination's id is
        // the only entry in topLevelDestinations.
        while (startDestination instanceof NavGraph) {
            NavGraph graph = (NavGraph) startDestination;
            startDestination = graph.findNode(graph.getStartDestination());
        }
        // Example: root graph, then a nested graph, then fragment A gives a set holding only A's
        // id, so the toolbar shows Up on every other destination.
        topLevelDestinations.add(startDestination.getId());
        AppBarConfiguration appBarConfiguration = new AppBarConfiguration.Builder(topLevelDestinations).build();
        // Clearing before inflateMenu(...) leaves only the word_list_play_menu items.
        toolbar.getMenu().clear();
        toolbar.inflateMenu(R.menu.word_list_play_menu);
        toolbar.setOnMenuItemClickListener(new PlaySettingMenuListener(this));
        NavigationUI.setupWithNavController(toolbar, navController, appBarConfiguration);
        toolbar.setTitle(R.string.list_play);
        // playing must be true before showWord runs, or the first word's playWord would skip
        // audio.
        setPlaying(true);
        // getCurrentWord may be null, in which case showWord searches with "".
        showWord(wordListModel.getCurrentWord());
        // firstButton moves to the next word, fourthButton to the previous one, and secondButton
        // toggles playback; each listener receives this fragment.
        binding.firstButton.setOnClickListener(new PlayNextClickListener(this));
        binding.fourthButton.setOnClickListener(new PlayPreviousClickListener(this));
        binding.secondButton.setOnClickListener(new PlayToggleClickListener(this));
        binding.fifthButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(wordsVisible) {
                    binding.fifthButton.setImageResource(R.drawable.ic_visibility_off);
                    wordsVisible = false;
                    // textOne, the position counter, is never hidden. INVISIBLE rather than GONE
                    // keeps the layout from shifting.
                    binding.textFour.setVisibility(View.INVISIBLE);
                    binding.textTwo.setVisibility(View.INVISIBLE);
                    binding.textThree.setVisibility(View.INVISIBLE);
                } else {
                    binding.fifthButton.setImageResource(R.drawable.ic_visibility);
                    wordsVisible = true;
                    binding.textFour.setVisibility(View.VISIBLE);
                    binding.textTwo.setVisibility(View.VISIBLE);
                    binding.textThree.setVisibility(View.VISIBLE);
                }
            }
        });
        binding.thirdButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Playback stops before the list dialog opens, and the dialog gets the shared list
                // and the current index.
                setPlaying(false);
                PlayWordListDialog dialog = new PlayWordListDialog(requireContext(),
                        R.style.MyBottomSheetDialogStyle,
                        wordListModel.words,
                        wordListModel.index);
                WordListPlayCallback callback =
                        new WordListPlayCallback(WordListPlayFragment.this, dialog);
                // The callback can only be built once the dialog exists, so it is attached to the
                // dialog's adapter after construction and before show.
                dialog.adapter.callback = callback;
                dialog.show();
            }
        });
        return binding.getRoot();
    }

    /**
     * Does nothing unless the fragment is playing. The voice type is read from preferences only
     * while playModel.voiceType is null and is cached afterwards. selectedIndex grows by one for
     * each word actually played. The completion listener goes on AudioPlayer's media player after
     * the start call.
     */
    public static void playWord(WordListPlayFragment fragment, Word word) {
        if(fragment.playing) {
            if(fragment.playModel.voiceType == null) {
                fragment.playModel.voiceType = PreferenceHelper
                        .getVoiceType(MyApplication.appContext);
            }
            fragment.voiceListener
                    .onVoiceStart(word, fragment.playModel.voiceType);
            fragment.playModel.selectedIndex += 1;
            AudioPlayer.getInstance().getMediaPlayer()
                    .setOnCompletionListener(new PlaybackCompletionListener(fragment, word));
        }
    }

    @SuppressLint("SetTextI18n")
    public final void setPhonetic(String german) {
        if (german.equals("")) {
            binding.textTwo.setText("");
        } else {
            binding.textTwo.setText("/" + german + "/");
        }

    }

    /**
     * true only updates the flag and the icon. false also abandons audio focus, resets the static
     * player, and removes the completion listener so a listener set by playWord no longer fires.
     */
    public final void setPlaying(boolean playing) {
        this.playing = playing;
        if (playing) {
            binding.secondButton.setImageResource(R.drawable.ic_pause_circle_outline);
        } else {
            // The focus manager and the static player are each null-checked, since either may not
            // exist yet.
            AudioFocusManager focusManager = AudioPlayer.getInstance().audioFocus;
            if(focusManager != null) {
                focusManager.abandonFocus();
            }
            TrackingMediaPlayer player = AudioPlayer.player;
            if(player != null) {
                player.reset();
            }
            binding.secondButton.setImageResource(R.drawable.ic_play_circle_outline);
            AudioPlayer.getInstance().getMediaPlayer().setOnCompletionListener(null);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // wordListModel is activity-scoped, so its list and index outlive this fragment unless
        // they are reset here to an empty list and -1.
        wordListModel.words = new ArrayList<>();
        wordListModel.index = -1;
    }

    public final void showWord(Word word) {

        String wordStr = (word == null)? "": word.getWord();
        // The Observable is subscribed on the main thread, the lookup in SearchKeyMapper runs on
        // the io scheduler, and the result comes back to the main thread to touch views.
        disposables.add(Observable.just(wordStr)
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(Schedulers.io())
                .map(new SearchKeyMapper(playModel))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer() {
                    @Override
                    public void accept(Object o) {
                        Word word = (Word) o;
                        binding.textFour.setText(word.getWord());
                        // The preference is read again on every display to choose between the
                        // American and British phonetic.
                        if (PreferenceHelper.getVoiceType(requireContext()) == VoiceType.AMERICAN)
                            setPhonetic(word.getAmericanPhonetic());
                        else
                            setPhonetic(word.getBritishPhonetic());
                        binding.textThree.setText(word.getTranslation());
                        // The counter is 1-based: index 2 in a 10-word list shows "3/10".
                        int index = wordListModel.index + 1;
                        int total = wordListModel.words.size();
                        String textOne = String.format(Locale.getDefault(),"%d/%d", index, total);
                        binding.textOne.setText(textOne);
                        // Audio starts only after all views show the new word.
                        playWord(WordListPlayFragment.this, word);
                    }
                }, new Consumer() {
                    @Override
                    public void accept(Object throwable) {
                        ((Throwable) throwable).printStackTrace();
                    }
                }));
    }

    @Override
    public void onDestroyView() {
        // clear() disposes the current subscriptions but leaves the container usable if the view
        // is created again.
        disposables.clear();
        super.onDestroyView();
    }

    @Override
    public void onStop() {
        // Playback stops and the AudioPlayer singleton is released whenever the fragment stops,
        // for example when it leaves the screen.
        super.onStop();
        setPlaying(false);
        AudioPlayer.getInstance().release();
    }
}
