/*
 * Toggles auto-play on the word player, using the fragment's playing flag as the current state.
 */
package app.wordlist.listener;

import android.view.View;

import com.melrizo.wordlist.ui.fragments.WordListPlayFragment;

public final class PlayToggleClickListener implements View.OnClickListener {
    public final WordListPlayFragment fragment;

    public PlayToggleClickListener(WordListPlayFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        if (fragment.playing) {
            fragment.setPlaying(false);
        } else {
            // Starting shows the current word at once; stopping leaves the word on screen as it
            // is.
            fragment.setPlaying(true);
            fragment.showWord(fragment.wordListModel.getCurrentWord());
        }
    }
}
