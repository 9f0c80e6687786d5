/*
 * Checks a typed spelling on a meaning card when its button is clicked. The keyboard is hidden,
 * the input text is compared with the card's word, and showResult gets true only for an exact
 * match.
 */
package app.review.card;

import android.text.Editable;
import android.view.View;

import com.melrizo.wordlist.data.bean.Word;

import app.util.AppUtils;

public final class CheckAnswerListener implements View.OnClickListener {
    public final WordCardAdapter.MeaningViewHolder owner;
    public final Word word;
    public CheckAnswerListener(WordCardAdapter.MeaningViewHolder owner, Word word) {
        this.owner = owner;
        this.word = word;
    }

    @Override
    public final void onClick(View v) {
        AppUtils.hideKeyboard(owner.binding.inputWord);
        Editable text = owner.binding.inputWord.getText();
        if (text != null) {
            // equals is case-sensitive and does not trim, so "apple " or "Apple" typed for "apple"
            // counts as wrong.
            if (text.toString().equals(word.getWord())) {
                owner.showResult(true);
            } else {
                owner.showResult(false);
            }
        } else {
            owner.showResult(false);
        }
    }
}
