package com.melrizo.wordlist.ui.Learn;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import c.n.b.e0;
import c.p.y;

import com.melrizo.wordlist.MyApplication;
import com.melrizo.wordlist.R;
import com.melrizo.wordlist.data.bean.VoiceOrigin;
import com.melrizo.wordlist.data.bean.VoiceType;
import com.melrizo.wordlist.data.bean.Word;
import com.melrizo.wordlist.data.bean.study.TestResult;
import com.melrizo.wordlist.data.bean.word.WordVoiceListener;
import com.melrizo.wordlist.ui.fragments.BuiltinWordDetailFragment;
import com.yuyakaido.android.cardstackview.CardStackLayoutManager;
import com.yuyakaido.android.cardstackview.CardStackView;
import com.yuyakaido.android.cardstackview.Direction;

import app.util.AppUtils;
import app.audio.AudioPlayer;
import app.audio.callback.AudioCallback;
import app.audio.callback.PlayerCallback;
import app.audio.player.TrackingMediaPlayer;
import app.words.audio.download.PlaybackManager;
import app.viewmodel.voice.VoiceExceptionViewModel;
import app.util2.PreferenceHelper;
import app.review.card.WordCardAdapter;
import d.t.a.a.a;

import java.io.File;
import java.util.List;

/**
 * Shows a swipeable stack of words; the card that appears hosts a BuiltinWordDetailFragment in its
 * card_stack_view_container.
 */
public class CardStackFragment extends Fragment implements a {

    public VoiceExceptionViewModel viewModel;
    public WordCardAdapter adapter;
    public CardStackLayoutManager layoutManager;
    /**
     * b() and d() switch on ordinal 0, 1 and 2, so reordering TestResult changes which label they
     * show.
     */
    public TestResult testResult = TestResult.ALL;
    public VoiceType voiceType = VoiceType.AMERICAN;

    public PlayerCallback voiceCallback = new PlayerCallback() {
        @Override
        public void onPrepared(TrackingMediaPlayer mp) {
            // Playback starts as soon as the player is prepared, with no further check.
            mp.start();
        }

        @Override
        public void onBufferingUpdate(TrackingMediaPlayer mp, int percent) {

        }

        @Override
        public void onError(Exception e, String url) {
            e.printStackTrace();
            // The failed URL is recorded, and the recorded set is passed to getPronunciationUrl on
            // later voice requests.
            viewModel.addExceptionWord(url);
        }
    };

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
            // An empty result skips playback, so no player is started for that word.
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
            // The word text is added before the download starts, so each word is fetched at most
            // once while viewModel lives, even if that download fails.
            if (!viewModel.getExtraWords().contains(word.getWord())) {
                viewModel.addExtraWord(word.getWord());
                PlaybackManager.getInstance().download(MyApplication.appContext, word.getWord(), soundUrl, downloadCallback);
            }
        }


    };

    /**
     * The layout manager is fully configured before cardStack receives it.
     */
    public void setupCardStack(CardStackView cardStack) {
        layoutManager = new CardStackLayoutManager(y0(), this);
        d.t.a.a.d.c_2 setting = layoutManager.t;
        setting.a = 2;
        setting.b = 1;
        setting.c = 8.0f;
        setting.d = 0.95f;
        setting.e = 0.3f;
        setting.f = 30.0f;
        List<Direction> directions = Direction.g;
        setting.g = directions;
        setting.h = true;
        setting.i = false;
        setting.j = 1;
        setting.m = new LinearInterpolator();
        cardStack.setLayoutManager(layoutManager);

        adapter = new WordCardAdapter();
        // detach a fragment still attached to the card container
        FragmentManager fragmentManager = s();
        Fragment cardStackFragment = fragmentManager.H(R.id.card_stack_view_container);
        if (cardStackFragment != null) {
            c.n.b.a transaction = new c.n.b.a(fragmentManager);
            FragmentManager attachedManager = cardStackFragment.u;
            // Only a fragment held by this same manager may be detached; any other owner throws.
            if (attachedManager != null && attachedManager != transaction.q) {
                throw new IllegalStateException("Cannot detach Fragment attached to a different FragmentManager. Fragment "
                        + cardStackFragment.toString() + " is already attached to a FragmentManager.");
            }
            transaction.b(new e0.a(6, cardStackFragment));
            transaction.d();
            fragmentManager.C(true);
            fragmentManager.J();
        }
        adapter.host = new WordCardAdapter.CardHost() {

        };
        cardStack.setAdapter(adapter);
    }

    @Override
    public void U(Bundle savedInstanceState) {
        super.U(savedInstanceState);
        voiceType = PreferenceHelper.getVoiceType(y0());
        viewModel = new y(this)
                .a(VoiceExceptionViewModel.class);
    }

    @Override
    public void Y() {
        super.Y();
        // AudioPlayer comes from getInstance(), so this release also applies to every other user
        // of that instance.
        AudioPlayer.getInstance().release();
    }

    @Override
    public void b(Direction direction, float ratio) {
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
    public void d() {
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
    public void i(View view, int position) {
        // remove the detail fragment of the card that left the stack
        try {
            FrameLayout container = view.findViewById(R.id.card_stack_view_container);
            if (container != null) {
                FragmentManager manager = s();
                c.n.b.a transaction = new c.n.b.a(manager);
                try {
                    Fragment fragment = manager.H(view.getId());
                    if (fragment != null) {
                        transaction.p(fragment);
                        transaction.d();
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
    public void k(Direction direction) {
    }

    @Override
    public void l(View view, int position) {
        // Both labels are hidden first, so the new card starts without a label.
        setLabelAlpha(true, 0f);
        setLabelAlpha(false, 0f);
        // show the word detail inside the card that appeared
        try {
            FrameLayout container = view.findViewById(R.id.card_stack_view_container);
            // Read before the container check; an out-of-range position throws and is caught
            // below.
            Word word = adapter.words.get(position);
            if (container != null) {
                String wordText = word.getWord();
                FragmentManager manager = s();
                c.n.b.a transaction = new c.n.b.a(manager);
                // A null word text becomes "", so newInstance always receives a non-null string.
                transaction.g(container.getId(), BuiltinWordDetailFragment.newInstance(wordText == null ? "" : wordText, false), null);
                transaction.d();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void n() {

    }

    /**
     * Does nothing when d1() returns null or the label is missing; true targets tv_know, false
     * targets tv_not_know.
     */
    public void setLabelAlpha(boolean isRight, float alpha) {
        View topView = layoutManager.d1();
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
