/*
 * Checks a typed spelling on a pronunciation card when its button is clicked. The keyboard is
 * hidden, etInputWord's text is compared with the card's word, and showResult gets true only for
 * an exact match.
 */
package app.review.card;

import android.text.Editable;
import android.view.View;

import com.melrizo.wordlist.data.bean.Word;

import app.util.AppUtils;

public final class SubmitAnswerListener implements View.OnClickListener {
    public final WordCardAdapter.PronunciationViewHolder owner;
    public final Word word;
    public SubmitAnswerListener(WordCardAdapter.PronunciationViewHolder owner, Word word) {
        this.owner = owner;
        this.word = word;
    }

    @Override
    public final void onClick(View v) {
        AppUtils.hideKeyboard(owner.binding.etInputWord);
        Editable text = owner.binding.etInputWord.getText();
        if (text != null) {
            // The comparison is case-sensitive and does not trim, so "Apple" typed for "apple" is
            // wrong.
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
