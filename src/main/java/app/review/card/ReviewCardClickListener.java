package app.review.card;

import android.view.View;

import com.melrizo.wordlist.ui.Learn.ReviewCardStackFragment;

import d.t.a.a.c_2;

/**
 * Click handler for a review card that works on the fragment's card stack.
 */
public class ReviewCardClickListener implements View.OnClickListener {

	public final ReviewCardStackFragment fragment;
	public final c_2 listener;

    public ReviewCardClickListener(ReviewCardStackFragment fragment, c_2 listener) {
        this.fragment = fragment;
		this.listener = listener;
    }

    @Override
    public void onClick(View v) {
		// The label alpha is set before the layout manager and card stack view are touched.
		fragment.setLabelAlpha(false, 1.0F);
        fragment.layoutManager.t.k = listener;
		fragment.binding.cardStackView.b();
    }
}
