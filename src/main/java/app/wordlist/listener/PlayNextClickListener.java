package app.wordlist.listener;

import android.view.View;

import com.melrizo.wordlist.ui.fragments.WordListPlayFragment;

public final class PlayNextClickListener implements View.OnClickListener {
    public final WordListPlayFragment fragment;

    public PlayNextClickListener(WordListPlayFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        // Manual stepping always stops auto-play before showing the word that nextWord() returns.
        if (fragment.playing) {
            fragment.setPlaying(false);
        }
        fragment.showWord(fragment.wordListModel.nextWord());
    }
}
