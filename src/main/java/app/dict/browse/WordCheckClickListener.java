/*
 * Handles a tap on a word row. In selection mode it toggles that row's checked flag and its
 * checkbox. Otherwise it reports the word's text and position to the adapter's word click
 * listener.
 */
package app.dict.browse;

import android.view.View;

import com.melrizo.wordlist.data.bean.Word;

public final class WordCheckClickListener implements View.OnClickListener {
    public final WordListAdapter adapter;
    public final int position;
    public final WordListAdapter.CheckableWordViewHolder holder;
    public final Word word;

    @Override
    public final void onClick(View view) {
        WordListAdapter adapter = this.adapter;
        int position = this.position;
        WordListAdapter.CheckableWordViewHolder checkableWordViewHolder = this.holder;
        Word word = this.word;

        if (adapter.selectionMode) {
            // The position must lie inside checkedStates, which clearSelection fills to the word
            // count; otherwise get throws IndexOutOfBoundsException.
            boolean z = !adapter.checkedStates.get(position);
            adapter.checkedStates.set(position, z);
            // Only this holder's checkbox is updated, with no notify call, so the row changes
            // without being rebound.
            checkableWordViewHolder.setCheckState(true, z);
        } else if (word != null && adapter.wordClickListener != null) {
            adapter.wordClickListener.onWordClick(word.getWord(), position);
        }
    }

    public WordCheckClickListener(WordListAdapter wordListAdapter, int i, WordListAdapter.CheckableWordViewHolder checkableWordViewHolder, Word word) {
        this.adapter = wordListAdapter;
        this.position = i;
        this.holder = checkableWordViewHolder;
        this.word = word;
    }
}
