/*
 * Click handler that sends the word of a WordTreeNode to the listener as a new WORD-typed
 * StructItem with empty second and third fields.
 */
package app.detail.actions;

import android.view.View;

import com.melrizo.wordlist.data.bean.dict.StructType;
import com.melrizo.wordlist.data.bean.word.StructItem;
import com.melrizo.wordlist.data.bean.word.StructItemClickListener;

import wordlist.ui.familytree.WordTreeNode;

public class WordObjectClickListener implements View.OnClickListener {

    public final WordTreeNode wordSource;
    public final StructItemClickListener clickListener;

    public WordObjectClickListener(ExampleWordDetailItem exampleWordDetailItem, WordTreeNode wordSource, StructItemClickListener clickListener) {
        this.wordSource = wordSource;
        this.clickListener = clickListener;
    }

    @Override
    public void onClick(View view) {
        // The word is read from the node at click time, not when the listener is created, so later
        // changes to the node are picked up.
        StructItem item = new StructItem(wordSource.getWord(), "", "", StructType.WORD);
        clickListener.onItemClick(item);
    }
}
