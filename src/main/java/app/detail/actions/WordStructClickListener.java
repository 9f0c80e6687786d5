/*
 * Turns a click into a word-type StructItem built from the stored word's text, with empty second
 * and third fields, and hands it to the StructItemClickListener.
 */
package app.detail.actions;

import android.view.View;

import com.melrizo.wordlist.data.bean.Word;
import com.melrizo.wordlist.data.bean.dict.StructType;
import com.melrizo.wordlist.data.bean.word.StructItem;
import com.melrizo.wordlist.data.bean.word.StructItemClickListener;

public class WordStructClickListener implements View.OnClickListener {
    public final Word word;
    public final StructItemClickListener listener;

    public WordStructClickListener(WordDetailPopupMenuView popupMenuView, Word word, StructItemClickListener listener) {
        this.word = word;
        this.listener = listener;
    }

    @Override
    public void onClick(View v) {
        // The word and listener must be non-null, since both are dereferenced without a check.
        StructItem item = new StructItem(word.getWord(), "", "", StructType.WORD);
        listener.onItemClick(item);
    }
}
