/*
 * Forwards a click on a draggable word row to the adapter's word listener, passing the word's text
 * and the row position captured when the listener was made.
 */
package app.dict.browse;

import android.view.View;

import com.melrizo.wordlist.data.bean.Word;
import com.melrizo.wordlist.ui.adapters.DragWordItemAdapter;

public final class DragWordClickListener implements View.OnClickListener {
    public final DragWordItemAdapter adapter;
    public final Word word;
    public final int position;


    public DragWordClickListener(DragWordItemAdapter adapter, Word word, int position) {
        this.adapter = adapter;
        this.word = word;
        this.position = position;
    }

    @Override
    public final void onClick(View v) {
        DragWordItemAdapter presenter2 = this.adapter;
        Word word = this.word;
        int position = this.position;
        // The position is the one fixed at construction, so if rows move before a new bind it can
        // differ from the row's current place.
        presenter2.wordListener.onWordClick(word.getWord(), position);
    }
}
