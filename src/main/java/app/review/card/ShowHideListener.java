/*
 * Click handler on a word card that reveals its second layout and removes its first.
 */
package app.review.card;

import android.view.View;

public final class ShowHideListener implements View.OnClickListener {
    public final WordCardAdapter.WordViewHolder owner;

    public ShowHideListener(WordCardAdapter.WordViewHolder owner) {
        this.owner = owner;
    }

    @Override
    public final void onClick(View v) {
        // 0 is View.VISIBLE and 8 is View.GONE, so the first layout stops taking space.
        owner.binding.clSecond.setVisibility(0);
        owner.binding.clFirst.setVisibility(8);
    }
}
