/*
 * Click handler that sends the alternative spelling of a DifferentSpellingWord (getOtherSpelling)
 * to the listener as a new WORD-typed StructItem with empty second and third fields.
 */
package app.detail.actions;

import android.view.View;

import com.melrizo.wordlist.data.bean.dict.StructType;
import com.melrizo.wordlist.data.bean.word.DifferentSpellingWord;
import com.melrizo.wordlist.data.bean.word.StructItem;
import com.melrizo.wordlist.data.bean.word.StructItemClickListener;

public class SpellingBoundsClickListener implements View.OnClickListener {

    public final DifferentSpellingWord word;
    public final StructItemClickListener clickListener;

    public SpellingBoundsClickListener(WordAssociationDialog wordAssociationDialog, DifferentSpellingWord word, StructItemClickListener clickListener) {
        this.word = word;
        this.clickListener = clickListener;
    }

    @Override
    public void onClick(View view) {
        // Uses getOtherSpelling, while SpellingCharsClickListener sends getSpelling for the same
        // word.
        StructItem item = new StructItem(word.getOtherSpelling(), "", "", StructType.WORD);
        clickListener.onItemClick(item);
    }
}
