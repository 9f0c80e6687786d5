/*
 * Click handler for a detail section's title icon that flips the section between expanded and
 * collapsed, with animation.
 */
package app.detail.actions;

import android.view.View;

public final class ExpandToggleListener implements View.OnClickListener {

    public final WordDetailItem2 detailItem;

    public ExpandToggleListener(WordDetailItem2 detailItem) {
        this.detailItem = detailItem;
    }

    @Override
    public void onClick(View v) {
        detailItem.setExpanded(!detailItem.expandableLayout.isExpanded(), true);
    }
}
