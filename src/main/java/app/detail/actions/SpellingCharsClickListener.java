/*
 * Click handler that sends the spelling of a DifferentSpellingWord (getSpelling) to the listener
 * as a new WORD-typed StructItem with empty second and third fields.
 */
package app.detail.actions;

import android.view.View;

import com.melrizo.wordlist.data.bean.dict.StructType;
import com.melrizo.wordlist.data.bean.word.DifferentSpellingWord;
import com.melrizo.wordlist.data.bean.word.StructItem;
import com.melrizo.wordlist.data.bean.word.StructItemClickListener;

public class SpellingCharsClickListener implements View.OnClickListener {
    public final DifferentSpellingWord word;
    public final StructItemClickListener clickListener;

    public SpellingCharsClickListener(WordAssociationDialog wordAssociationDialog, DifferentSpellingWord word, StructItemClickListener clickListener) {
        this.word = word;
        this.clickListener = clickListener;
    }

    @Override
    public void onClick(View view) {
        // Uses getSpelling, while SpellingBoundsClickListener sends getOtherSpelling for the same
        // word.
        StructItem item = new StructItem(word.getSpelling(), "", "", StructType.WORD);
        clickListener.onItemClick(item);
    }
}
