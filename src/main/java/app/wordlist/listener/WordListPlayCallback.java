/*
 * Item-selection callback for the word play adapter that keeps the WordListPlayFragment and
 * PlayWordListDialog it is built with; the constructor only stores both references.
 */
package app.wordlist.listener;

import app.dict.browse.WordPlayAdapter.ItemSelectCallback;
import app.wordlist.dialog.PlayWordListDialog;

import com.melrizo.wordlist.ui.fragments.WordListPlayFragment;

public final class WordListPlayCallback implements ItemSelectCallback {
    public final WordListPlayFragment fragment;
    public final PlayWordListDialog player;

    public WordListPlayCallback(WordListPlayFragment wordListPlayFragment, PlayWordListDialog playWordListDialog) {
        this.fragment = wordListPlayFragment;
        this.player = playWordListDialog;
    }
}
