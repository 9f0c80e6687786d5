package app.review.card;

import android.view.View;

public final class ShowHideListener implements View.OnClickListener {
    public final WordCardAdapter.ReviewCardViewHolder owner;

    public ShowHideListener(WordCardAdapter.ReviewCardViewHolder owner) {
        this.owner = owner;
    }

    /**
     * Shows the expanded view (0 is View.VISIBLE), then removes the collapsed one (8 is
     * View.GONE).
     */
    @Override
    public final void onClick(View v) {
        owner.binding.expandedView.setVisibility(0);
        owner.binding.collapsedView.setVisibility(8);
    }
}
