/*
 * Relays answers and word choices from the card adapter back to the study card stack fragment.
 */
package app.review.card;

import com.melrizo.wordlist.data.bean.Word;
import com.melrizo.wordlist.data.bean.study.TestResult;
import com.melrizo.wordlist.ui.Learn.CardStackFragment;
import com.melrizo.wordlist.ui.Learn.StudyCardStackFragment;

public class StudyCardStackCallback implements WordCardAdapter.CardActionListener {
  public final StudyCardStackFragment fragment;
  public StudyCardStackCallback(StudyCardStackFragment fragment) {
      this.fragment = fragment;
  }
  /**
   * For answer true, setLabelAlpha(true, 1.0) and setLabelAlpha(false, 0.0) leave only the
   * matching label visible. testResult becomes KNOW, and the buttons are refreshed from it.
   */
  @Override
  public void onAnswer(boolean answer) {
    fragment.setLabelAlpha(answer, 1.0f);
    fragment.setLabelAlpha(!answer, 0.0f);
    if(answer) {
      fragment.testResult = TestResult.KNOW;
    } else {
      fragment.testResult = TestResult.UN_KNOW;
    }
    fragment.updateButtonStates(fragment.testResult);
  }

  /**
   * Starts playback by passing the word and the fragment's voiceType to its voiceListener.
   */
  @Override
  public void onWordChosen(Word word) {
    CardStackFragment cardStack = fragment;
    cardStack.voiceListener.onVoiceStart(word, cardStack.voiceType);
  }
}
