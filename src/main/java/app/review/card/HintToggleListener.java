/*
 * Click handler that swaps a pronunciation card from its test layout to its word detail layout.
 */
package app.review.card;

import android.view.View;

public final class HintToggleListener implements View.OnClickListener {
    public final WordCardAdapter.PronunciationViewHolder owner;

    public HintToggleListener(WordCardAdapter.PronunciationViewHolder owner) {
        this.owner = owner;
    }

    @Override
    public final void onClick(View v) {
        // 8 is View.GONE, so the test layout also frees its space, and 0 is View.VISIBLE.
        owner.binding.clTestPronunciation.setVisibility(8);
        owner.binding.clWordDetail.setVisibility(0);
    }
}
