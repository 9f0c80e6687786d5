/*
 * Links card answers to the review fragment. An answer shows one result label fully and hides the
 * other, records KNOW or UN_KNOW as the test result, and refreshes the buttons from it. Choosing a
 * word starts voice playback with the fragment's voice type.
 */
package app.review.card;

import com.melrizo.wordlist.data.bean.Word;
import com.melrizo.wordlist.data.bean.study.TestResult;
import com.melrizo.wordlist.ui.Learn.ReviewCardStackFragment;

public class ReviewCardActionListener implements WordCardAdapter.CardActionListener {

	public final ReviewCardStackFragment fragment;

	public ReviewCardActionListener(ReviewCardStackFragment fragment) {
		this.fragment = fragment;
	}

	@Override
    public void onAnswer(boolean answer) {
        // The label for the given answer becomes fully opaque and the opposite label transparent,
        // so only one of them shows.
        fragment.setLabelAlpha(answer, 1.0F);
        fragment.setLabelAlpha(!answer, 0.0F);

        if (answer) {
			fragment.testResult = TestResult.KNOW;
        } else {
        	fragment.testResult = TestResult.UN_KNOW;
        }
        fragment.updateButtonStates(fragment.testResult);
    }

    @Override
    public void onWordChosen(Word word) {
        fragment.voiceListener.onVoiceStart(word, fragment.voiceType);
    }
}
