/*
 * Swipes the top study card as unknown when its button is clicked.
 */
package app.review.card;

import android.view.View;

import com.melrizo.wordlist.ui.Learn.StudyCardStackFragment;

public class UnknownButtonListener implements View.OnClickListener {
    public final StudyCardStackFragment fragment;
    public final com.yuyakaido.android.cardstackview.SwipeAnimationSetting listener;
    public UnknownButtonListener(StudyCardStackFragment fragment, com.yuyakaido.android.cardstackview.SwipeAnimationSetting listener) {
        this.fragment = fragment;
        this.listener = listener;
    }
    @Override
    public void onClick(View view) {
        // Passing false targets the unknown label, shown at full opacity.
        fragment.setLabelAlpha(false, 1f);
        // The setting must be stored before swipe(), which animates using the layout manager's
        // current setting.
        fragment.layoutManager.setSwipeAnimationSetting(listener);
        fragment.binding.cardStackView.swipe();
    }
}
