package app.review.card;

import android.view.View;

import com.melrizo.wordlist.ui.Learn.ReviewCardStackFragment;

public final class ReviewKnowListener implements View.OnClickListener {

    public final ReviewCardStackFragment fragment;

    public final com.yuyakaido.android.cardstackview.SwipeAnimationSetting listener;

    public ReviewKnowListener(ReviewCardStackFragment fragment, com.yuyakaido.android.cardstackview.SwipeAnimationSetting listener) {
        this.fragment = fragment;
        this.listener = listener;
    }

    /**
     * Sets the known label to full opacity and stores the listener on the layout manager, both
     * before cardStackView.swipe() is called.
     */
    @Override
    public final void onClick(View view) {
        ReviewCardStackFragment fragment = this.fragment;
        com.yuyakaido.android.cardstackview.SwipeAnimationSetting listener = this.listener;
        fragment.setLabelAlpha(true, 1.0f);
        fragment.layoutManager.setSwipeAnimationSetting(listener);
        fragment.binding.cardStack.swipe();
    }
}
