/*
 * Click handler that wraps one fixed word string in a new WORD-typed StructItem, with empty second
 * and third fields, and passes it to the supplied StructItemClickListener on each click.
 */
package app.detail.actions;

import android.view.View;

import com.melrizo.wordlist.data.bean.dict.StructType;
import com.melrizo.wordlist.data.bean.word.StructItem;
import com.melrizo.wordlist.data.bean.word.StructItemClickListener;

public class ListItemClickListener implements View.OnClickListener {
    public final StructItemClickListener clickListener;
    public final String word;

    public ListItemClickListener(ReviewWordDetailItem reviewWordDetailItem, String word, StructItemClickListener clickListener) {
        this.word = word;
        this.clickListener = clickListener;
    }

    @Override
    public void onClick(View view) {
        StructItem item = new StructItem(word, "", "", StructType.WORD);
        clickListener.onItemClick(item);
    }
}
