/*
 * A consumer that shows study progress on the learn screen. It reaches the fragment through its
 * StudyPlanObserver owner and uses the total fixed at construction.
 */
package app.learn.handlers;

import com.melrizo.wordlist.R;
import com.melrizo.wordlist.ui.LearnFragment;

import io.reactivex.rxjava3.functions.Consumer;

public final class LearnProgressObserver implements Consumer {

    public final StudyPlanObserver owner;
    public final int total;

    public LearnProgressObserver(StudyPlanObserver owner, int total) {
        this.owner = owner;
        this.total = total;
    }

    @Override
    public final void accept(Object o) {
        StudyPlanObserver owner = this.owner;
        int total = this.total;
        Integer progress = (Integer) o;
        // A null or negative value resets the bar to 0 and clears the text. Otherwise, for example
        // with progress 12 and total 50, the bar is set to 12 and the text is study_progress_count
        // formatted with 12 and 50.
        if (progress != null && progress >= 0) {
            owner.fragment.binding.progressIndicator3.setProgress(progress);
            LearnFragment fragment = owner.fragment;
            fragment.binding.tvReviewWord.setText(
                    fragment.requireContext().getString(R.string.study_progress_count,
                            progress, total));
        } else {
            owner.fragment.binding.progressIndicator3.setProgress(0);
            owner.fragment.binding.tvReviewWord.setText("");
        }
    }
}
