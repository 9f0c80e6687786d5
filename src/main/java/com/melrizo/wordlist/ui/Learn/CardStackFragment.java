/*
 * Shows words as a swipeable stack with one visible card, hosts a BuiltinWordDetailFragment inside
 * the top card, and plays the word's pronunciation. setupCardStack() must run before cards appear,
 * because onCardAppeared() reads adapter and setLabelAlpha() reads layoutManager. The card-stack
 * callbacks swap the detail fragment as cards enter and leave the stack. They also fade the
 * tv_know and tv_not_know labels by testResult and drag direction. voiceListener resolves a
 * pronunciation URL against the view model's exception set, and the audio callbacks add each URL
 * they report to that set, so later lookups receive it.
 */
package com.melrizo.wordlist.ui.Learn;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import androidx.lifecycle.ViewModelProvider;

import com.melrizo.wordlist.MyApplication;
import com.melrizo.wordlist.R;
import com.melrizo.wordlist.data.bean.VoiceOrigin;
import com.melrizo.wordlist.data.bean.VoiceType;
import com.melrizo.wordlist.data.bean.Word;
import com.melrizo.wordlist.data.bean.study.TestResult;
import com.melrizo.wordlist.data.bean.word.WordVoiceListener;
import com.melrizo.wordlist.ui.fragments.BuiltinWordDetailFragment;
import com.yuyakaido.android.cardstackview.CardStackLayoutManager;
import com.yuyakaido.android.cardstackview.CardStackListener;
import com.yuyakaido.android.cardstackview.CardStackView;
import com.yuyakaido.android.cardstackview.Direction;
import com.yuyakaido.android.cardstackview.StackFrom;
import com.yuyakaido.android.cardstackview.SwipeableMethod;

import app.util.AppUtils;
import app.audio.AudioPlayer;
import app.audio.callback.AudioCallback;
import app.audio.callback.PlayerCallback;
import app.audio.player.TrackingMediaPlayer;
import app.wordlist.audio.download.PlaybackManager;
import app.viewmodel.voice.VoiceExceptionViewModel;
import app.util2.PreferenceHelper;
import app.review.card.WordCardAdapter;

import java.io.File;
import java.util.List;

public class CardStackFragment extends Fragment implements CardStackListener {

    /**
     * Scoped to this fragment in onCreate(), so it must not be read before then; it holds the
     * exception set and extra-word list shared by voiceListener and both callbacks.
     */
    public VoiceExceptionViewModel viewModel;
    public WordCardAdapter adapter;
    public CardStackLayoutManager layoutManager;
    /**
     * onCardDragging() and onCardCanceled() switch on ordinal 0, 1 and 2, so reordering TestResult changes which label they
     * show.
     */
    public TestResult testResult = TestResult.ALL;
    public VoiceType voiceType = VoiceType.AMERICAN;

    /**
     * Starts playback as soon as the player is prepared; a playback error adds the failing URL to
     * the exception set.
     */
    public PlayerCallback voiceCallback = new PlayerCallback() {
        @Override
        public void onPrepared(TrackingMediaPlayer mp) {
            mp.start();
        }

        @Override
        public void onBufferingUpdate(TrackingMediaPlayer mp, int percent) {

        }

        @Override
        public void onError(Exception e, String url) {
            e.printStackTrace();
            viewModel.addExceptionWord(url);
        }
    };

    /**
     * Passed to both AudioPlayer.play() and PlaybackManager.download(); onStart and onError each
     * add the URL to the exception set, while onDownloaded and onProgress ignore their arguments.
     */
    public AudioCallback downloadCallback = new AudioCallback() {
        @Override
        public void onStart(String audioUrl) {
            viewModel.addExceptionWord(audioUrl);
        }

        @Override
        public void onDownloaded(File tempFile) {

        }

        @Override
        public void onProgress(int progress) {

        }

        @Override
        public void onError(Exception e, String url) {
            e.printStackTrace();
            viewModel.addExceptionWord(url);
        }
    };

    public WordVoiceListener voiceListener = new WordVoiceListener() {
        @Override
        public void onVoiceStart(Word word, VoiceType voiceType) {
            // An empty URL skips playback entirely, so none of the callbacks run for that word.
            String soundUrl = AppUtils.getPronunciationUrl(viewModel.getExceptionSet(), word, voiceType, VoiceOrigin.YOUDAO);
            if (!TextUtils.isEmpty(soundUrl)) {
                AudioPlayer audioPlayer = AudioPlayer.getInstance();
                audioPlayer.play(MyApplication.appContext, word.getWord(), soundUrl,
                        voiceCallback,
                        downloadCallback);
            }
        }

        @Override
        public void onVoiceEnd(Word word, VoiceType voiceType) {
            String soundUrl = AppUtils.getPronunciationUrl(viewModel.getExceptionSet(), word, voiceType, VoiceOrigin.YOUDAO);
            // The extra-word list stops repeats: each word text is queued for download at most
            // once per view model, even if onVoiceEnd fires again for it.
            if (!viewModel.getExtraWords().contains(word.getWord())) {
                viewModel.addExtraWord(word.getWord());
                PlaybackManager.getInstance().download(MyApplication.appContext, word.getWord(), soundUrl, downloadCallback);
            }
        }


    };

    public void setupCardStack(CardStackView cardStack) {
        // The settings give one visible card and left and right swipes only, so vertical drags do
        // nothing. A swipe commits once the drag passes the 0.3 threshold, and cards tilt up to 30
        // degrees while dragged.
        layoutManager = new CardStackLayoutManager(requireContext(), this);
        layoutManager.setStackFrom(StackFrom.Top);
        layoutManager.setVisibleCount(1);
        layoutManager.setTranslationInterval(8.0f);
        layoutManager.setScaleInterval(0.95f);
        layoutManager.setSwipeThreshold(0.3f);
        layoutManager.setMaxDegree(30.0f);
        List<Direction> directions = Direction.HORIZONTAL;
        layoutManager.setDirections(directions);
        layoutManager.setCanScrollHorizontal(true);
        layoutManager.setCanScrollVertical(false);
        layoutManager.setSwipeableMethod(SwipeableMethod.AutomaticAndManual);
        layoutManager.setOverlayInterpolator(new LinearInterpolator());
        cardStack.setLayoutManager(layoutManager);

        adapter = new WordCardAdapter();
        // detach a fragment still attached to the card container
        FragmentManager fragmentManager = getChildFragmentManager();
        Fragment cardStackFragment = fragmentManager.findFragmentById(R.id.card_stack_view_container);
        if (cardStackFragment != null) {
            FragmentTransaction transaction = fragmentManager.beginTransaction();
            transaction.detach(cardStackFragment);
            transaction.commit();
            // Running the detach at once means it has taken effect before the adapter is attached
            // and starts binding cards.
            fragmentManager.executePendingTransactions();
        }
        adapter.host = new WordCardAdapter.CardHost() {

        };
        cardStack.setAdapter(adapter);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The voice type is read from preferences once per fragment instance.
        voiceType = PreferenceHelper.getVoiceType(requireContext());
        viewModel = new ViewModelProvider(this)
                .get(VoiceExceptionViewModel.class);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases the shared AudioPlayer instance that voiceListener obtained through
        // getInstance().
        AudioPlayer.getInstance().release();
    }

    @Override
    public void onCardDragging(Direction direction, float ratio) {
        // Ordinals 1 and 2 keep one label fully visible whatever the drag. Ordinal 0 fades in the
        // label for the drag side at twice the drag ratio: a ratio of 0.3 gives alpha 0.6, and any
        // ratio of 0.5 or more gives 1. A right drag shows tv_know; any other direction shows
        // tv_not_know.
        switch (testResult.ordinal()) {
            case 1:
                setLabelAlpha(true, 1f);
                setLabelAlpha(false, 0f);
                break;
            case 2:
                setLabelAlpha(false, 1f);
                setLabelAlpha(true, 0f);
                break;
            case 0:
                if (direction == Direction.Right) {
                    setLabelAlpha(true, Math.min(ratio * 2, 1f));
                    setLabelAlpha(false, 0f);
                } else {
                    setLabelAlpha(false, Math.min(ratio * 2, 1f));
                    setLabelAlpha(true, 0f);
                }
                break;
        }
    }

    @Override
    public void onCardCanceled() {
        // After a cancelled swipe, ordinals 1 and 2 restore the same fixed label as during
        // dragging, while ordinal 0 hides both labels.
        switch (testResult.ordinal()) {
            case 1:
                setLabelAlpha(true, 1f);
                setLabelAlpha(false, 0f);
                break;
            case 2:
                setLabelAlpha(false, 1f);
                setLabelAlpha(true, 0f);
                break;
            case 0:
                setLabelAlpha(true, 0f);
                setLabelAlpha(false, 0f);
                break;
        }
    }

    @Override
    public void onCardDisappeared(View view, int position) {
        // remove the detail fragment of the card that left the stack
        try {
            // The container is found by R.id.card_stack_view_container, so container.getId() is
            // that same id, and the lookup returns the child fragment the manager holds for that
            // id.
            FrameLayout container = view.findViewById(R.id.card_stack_view_container);
            if (container != null) {
                FragmentManager manager = getChildFragmentManager();
                FragmentTransaction transaction = manager.beginTransaction();
                try {
                    Fragment fragment = manager.findFragmentById(container.getId());
                    if (fragment != null) {
                        transaction.remove(fragment);
                        // The commit is asynchronous, and exceptions at either level are only
                        // printed, so a failure here does not stop the card from leaving.
                        transaction.commit();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onCardSwiped(Direction direction) {
    }

    @Override
    public void onCardAppeared(View view, int position) {
        // Both labels start hidden on each newly shown card.
        setLabelAlpha(true, 0f);
        setLabelAlpha(false, 0f);
        // show the word detail inside the card that appeared
        try {
            FrameLayout container = view.findViewById(R.id.card_stack_view_container);
            // A position outside adapter.words throws here and is caught below, which leaves the
            // card without a detail fragment.
            Word word = adapter.words.get(position);
            if (container != null) {
                String wordText = word.getWord();
                FragmentManager manager = getChildFragmentManager();
                FragmentTransaction transaction = manager.beginTransaction();
                // replace() swaps out any fragment already held for that container id; a null word
                // text is passed as an empty string.
                transaction.replace(container.getId(), BuiltinWordDetailFragment.newInstance(wordText == null ? "" : wordText, false), null);
                transaction.commit();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onCardRewound() {

    }

    /**
     * Does nothing when getTopView() returns null or the label is missing; true targets tv_know, false
     * targets tv_not_know.
     */
    public void setLabelAlpha(boolean isRight, float alpha) {
        View topView = layoutManager.getTopView();
        if (topView != null) {
            if (isRight) {
                TextView label = topView.findViewById(R.id.tv_know);
                if (label != null) {
                    label.setAlpha(alpha);
                }
            } else {
                TextView label = topView.findViewById(R.id.tv_not_know);
                if (label != null) {
                    label.setAlpha(alpha);
                }
            }
        }
    }

}
