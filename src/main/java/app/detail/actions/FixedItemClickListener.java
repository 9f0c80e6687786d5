/*
 * Click handler that passes the same prebuilt StructItem to the listener on every click, whereas
 * the word-string listeners in this package build a new WORD item for each click.
 */
package app.detail.actions;

import android.view.View;

import com.melrizo.wordlist.data.bean.word.StructItem;
import com.melrizo.wordlist.data.bean.word.StructItemClickListener;

public class FixedItemClickListener implements View.OnClickListener {
    public final StructItem item;
    public final StructItemClickListener clickListener;

    public FixedItemClickListener(PlainDetailDialog plainDetailDialog, StructItemClickListener clickListener, StructItem structItem) {
        this.clickListener = clickListener;
        this.item = structItem;
    }

    @Override
    public void onClick(View view) {
        clickListener.onItemClick(item);
    }
}
