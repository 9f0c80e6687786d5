/*
 * Click handler that swaps a meaning card from its test layout to its word detail layout.
 */
package app.review.card;

import android.view.View;

public final class ToggleVisibilityListener implements View.OnClickListener {
    public final WordCardAdapter.MeaningViewHolder owner;

    public ToggleVisibilityListener(WordCardAdapter.MeaningViewHolder owner) {
        this.owner = owner;
    }

    @Override
    public final void onClick(View v) {
        // 8 is View.GONE, removing the test layout's space; 0 is View.VISIBLE.
        owner.binding.testMeaningLayout.setVisibility(8);
        owner.binding.wordDetailLayout.setVisibility(0);
    }
}
