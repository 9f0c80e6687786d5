package app.review.card;

import android.view.View;

import com.melrizo.wordlist.ui.Learn.StudyCardStackFragment;

/**
 * Shows the known label at full opacity, then stores the given listener on the layout manager
 * before cardStackView.swipe() is called.
 */
public class KnowButtonListener implements View.OnClickListener {
    public final StudyCardStackFragment fragment;
    public final com.yuyakaido.android.cardstackview.SwipeAnimationSetting listener;
    public KnowButtonListener(StudyCardStackFragment fragment, com.yuyakaido.android.cardstackview.SwipeAnimationSetting listener) {
        this.fragment = fragment;
        this.listener = listener;
    }
    @Override
    public void onClick(View view) {
        // true selects the known label, matching onAnswer, where true records TestResult.KNOW.
        fragment.setLabelAlpha(true, 1f);
        fragment.layoutManager.setSwipeAnimationSetting(listener);
        fragment.binding.cardStackView.swipe();
    }
}
