/*
 * Keeps a word detail item's expanded flag in step with its toggle by writing each new checked
 * state to the item.
 */
package app.dict.browse;

import android.widget.CompoundButton;

import com.melrizo.wordlist.data.bean.word.WordDetailItem;
import com.melrizo.wordlist.ui.adapters.DragWordDetailItemAdapter;

public class WordDetailCheckListener implements CompoundButton.OnCheckedChangeListener {
    public final WordDetailItem item;

    public WordDetailCheckListener(DragWordDetailItemAdapter.DetailViewHolder holder, WordDetailItem wordDetailItem) {
        this.item = wordDetailItem;
    }

    @Override
    public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        this.item.setIsExpanded(isChecked);
    }
}
