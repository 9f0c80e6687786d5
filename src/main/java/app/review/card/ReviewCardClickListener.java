/*
 * On click, shows the label for a false answer, installs the stored swipe animation setting on the
 * card stack's layout manager, and swipes the top card.
 */
package app.review.card;

import android.view.View;

import com.melrizo.wordlist.ui.Learn.ReviewCardStackFragment;

import com.yuyakaido.android.cardstackview.SwipeAnimationSetting;

public class ReviewCardClickListener implements View.OnClickListener {

	public final ReviewCardStackFragment fragment;
	public final SwipeAnimationSetting listener;

    public ReviewCardClickListener(ReviewCardStackFragment fragment, SwipeAnimationSetting listener) {
        this.fragment = fragment;
		this.listener = listener;
    }

    @Override
    public void onClick(View v) {
		fragment.setLabelAlpha(false, 1.0F);
        // The setting is installed before swipe() because the swipe uses whatever setting the
        // layout manager holds at that moment.
        fragment.layoutManager.setSwipeAnimationSetting(listener);
		fragment.binding.cardStack.swipe();
    }
}
