package app.review.card;

import android.view.View;

import com.melrizo.wordlist.ui.Learn.ReviewCardStackFragment;

public final class ReviewKnowListener implements View.OnClickListener {

    public final ReviewCardStackFragment fragment;

    public final d.t.a.a.c_2 listener;

    public ReviewKnowListener(ReviewCardStackFragment fragment, d.t.a.a.c_2 listener) {
        this.fragment = fragment;
        this.listener = listener;
    }

    /**
     * Sets the known label to full opacity and stores the listener on the layout manager, both
     * before cardStackView.b() is called.
     */
    @Override
    public final void onClick(View view) {
        ReviewCardStackFragment fragment = this.fragment;
        d.t.a.a.c_2 listener = this.listener;
        fragment.setLabelAlpha(true, 1.0f);
        fragment.layoutManager.t.k = listener;
        fragment.binding.cardStackView.b();
    }
}
