/*
 * On click, passes the bound word to the pronunciation holder's listener through onWordChosen; if
 * the holder has no listener, the click throws NullPointerException.
 */
package app.review.card;

import android.view.View;

import com.melrizo.wordlist.data.bean.Word;

public class WordChosenClickListener implements View.OnClickListener {

	public final WordCardAdapter.PronunciationViewHolder holder;
	public final Word word;

	public WordChosenClickListener(WordCardAdapter.PronunciationViewHolder holder, Word word) {
		this.holder = holder;
		this.word = word;
	}

	@Override
	public void onClick(View v) {
		holder.listener.onWordChosen(word);
	}
}
