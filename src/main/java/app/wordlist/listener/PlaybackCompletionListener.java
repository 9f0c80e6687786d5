/*
 * Decides what happens when a word's audio finishes: play the same word again, move to the next
 * word, or stop. playModel.selectedIndex is read as the number of plays so far for the current
 * word and is reset to 0 whenever playback leaves that word or stops. The repeat target and the
 * pause length come from PreferenceHelper.
 */
package app.wordlist.listener;

import android.media.MediaPlayer;
import android.os.Handler;
import android.os.Looper;

import app.util2.PreferenceHelper;
import app.viewmodel.voice.WordNavigatorViewModel;

import com.melrizo.wordlist.data.bean.Word;
import com.melrizo.wordlist.ui.fragments.WordListPlayFragment;

public class PlaybackCompletionListener implements MediaPlayer.OnCompletionListener {
    public final WordListPlayFragment fragment;
    public final Word word;

    public PlaybackCompletionListener(WordListPlayFragment wordListPlayFragment, Word word) {
        this.fragment = wordListPlayFragment;
        this.word = word;
    }

    @Override
    public void onCompletion(MediaPlayer mediaPlayer) {
        WordListPlayFragment wordListPlayFragment = this.fragment;
        int playedTimes = wordListPlayFragment.playModel.selectedIndex;
        int playTimes = PreferenceHelper.getPlayTimes();
        int playIntervalSeconds = PreferenceHelper.getPlayIntervalSeconds();
        WordNavigatorViewModel wordNavigatorViewModel = wordListPlayFragment.wordListModel;
        boolean isLastWord = true;
        // An empty list never counts as being at its last word.
        if (wordNavigatorViewModel.words.size() <= 0 || wordNavigatorViewModel.index != wordNavigatorViewModel.words.size() - 1) {
            isLastWord = false;
        }
        // Stops only at the last word after enough plays. With a target of 3 on the last word, a
        // count of 3 stops, while a count of 2 schedules another play.
        if (isLastWord && playedTimes >= playTimes) {
            wordListPlayFragment.playModel.selectedIndex = 0;
            wordListPlayFragment.setPlaying(false);
        } else if (playedTimes < playTimes) {
            // The delay is the interval in seconds times 1000, so an interval of 2 waits 2000 ms
            // on the main looper.
            new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
                @Override
                public void run() {
                    WordListPlayFragment.playWord(PlaybackCompletionListener.this.fragment, PlaybackCompletionListener.this.word);
                }
            }, (long) (playIntervalSeconds * 1000));
        } else {
            wordListPlayFragment.playModel.selectedIndex = 0;
            // The next word is taken from the navigator at completion time, and it is shown only
            // when the delay ends.
            final Word nextWord = wordListPlayFragment.wordListModel.nextWord();
            new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
                @Override
                public void run() {
                    PlaybackCompletionListener.this.fragment.showWord(nextWord);
                }
            }, (long) (playIntervalSeconds * 1000));
        }
    }
}
