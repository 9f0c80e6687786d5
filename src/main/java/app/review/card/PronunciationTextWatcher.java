/*
 * Enables the pronunciation card's confirm button only while its input field holds at least one
 * character, checking again on each change. The before and after callbacks do nothing.
 */
package app.review.card;

import android.text.Editable;
import android.text.TextWatcher;

public class PronunciationTextWatcher implements TextWatcher {

	public final WordCardAdapter.PronunciationViewHolder holder;

	public PronunciationTextWatcher(WordCardAdapter.PronunciationViewHolder holder) {
		this.holder = holder;
	}

	@Override
	public void beforeTextChanged(CharSequence s, int start, int count, int after) {

	}

	@Override
	public void onTextChanged(CharSequence s, int start, int before, int count) {
		if (s.length() != 0) {
			holder.binding.btnConfirm.setEnabled(true);
		} else {
			holder.binding.btnConfirm.setEnabled(false);
		}
	}

	@Override
	public void afterTextChanged(Editable s) {

	}
}
