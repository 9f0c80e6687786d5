/*
 * Steps the word player back by one word, stopping auto-play first, then shows the navigator's
 * current word.
 */
package app.wordlist.listener;

import android.view.View;

import com.melrizo.wordlist.ui.fragments.WordListPlayFragment;

import app.viewmodel.voice.WordNavigatorViewModel;

public final class PlayPreviousClickListener implements View.OnClickListener {
    public final WordListPlayFragment fragment;

    public PlayPreviousClickListener(WordListPlayFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        if (fragment.playing) {
            fragment.setPlaying(false);
        }
        WordNavigatorViewModel navigator = fragment.wordListModel;
        // Example: index 3 becomes 2 and word 2 is shown; at index 0 the index stays and word 0 is
        // shown again.
        int index = navigator.index;
        // Steps back only when a previous word exists
        if (index >= 0 && --index >= 0) {
            navigator.setIndex(index);
        }
        fragment.showWord(navigator.getCurrentWord());
    }
}
