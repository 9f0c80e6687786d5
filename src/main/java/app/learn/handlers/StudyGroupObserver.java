/*
 * LiveData observer that shows the current study day and group in a fragment text view. The text
 * is cleared whenever there is no word or a value is not positive.
 */
package app.learn.handlers;

import com.melrizo.wordlist.R;
import com.melrizo.wordlist.data.bean.study.StudyWord;
import com.melrizo.wordlist.ui.LearnFragment;

public final class StudyGroupObserver implements androidx.lifecycle.Observer {
  public final LearnFragment fragment;

  public StudyGroupObserver(LearnFragment fragment) {
    this.fragment = fragment;
  }

  @Override public void onChanged(Object o) {
    StudyWord studyWord = (StudyWord) o;
    // Both numbers must be above zero: day 3 with group 0 clears the text instead of showing a
    // group of 0.
    if (studyWord != null && studyWord.getDay() > 0 && studyWord.getGroupId() > 0) {
      fragment.binding.tvReviewWordTranslation.setText(fragment.requireContext()
          .getString(R.string.current_study_group, studyWord.getDay(),
              studyWord.getGroupId()));
    } else {
      fragment.binding.tvReviewWordTranslation.setText("");
    }
  }
}
