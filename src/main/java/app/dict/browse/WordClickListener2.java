/*
 * Forwards a tap on a plain word row to the adapter's word click listener, passing the word text
 * and the row position captured when this listener was built.
 */
package app.dict.browse;

import android.view.View;

import com.melrizo.wordlist.data.bean.Word;

public final class WordClickListener2 implements View.OnClickListener {
    public final WordPlainListAdapter adapter;
    public final Word word;
    public final int position;

    public WordClickListener2(WordPlainListAdapter wordPlainListAdapter, Word word, int i) {
        this.adapter = wordPlainListAdapter;
        this.word = word;
        this.position = i;
    }

    @Override
    public final void onClick(View view) {
        WordPlainListAdapter wordPlainListAdapter = this.adapter;
        Word word = this.word;
        int i = this.position;
        // Only the word's text is passed on, not the Word object, and the position is the one from
        // bind time.
        wordPlainListAdapter.wordClickListener.onWordClick(word.getWord(), i);
    }
}
