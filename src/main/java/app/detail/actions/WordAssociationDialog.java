/*
 * Collapsible "单词关联" section whose content is a single vertical LinearLayout, set up in the
 * constructor, that callers fill with rows.
 */
package app.detail.actions;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.LinearLayout;

public class WordAssociationDialog extends WordDetailItem2 {
    /**
     * Installed as the section's content, so rows added here appear inside it; a later
     * setContentView call would detach it.
     */
    public LinearLayout container;

    public WordAssociationDialog(Context context) {
        super(context);
        setTitle("单词关联");
        container = new LinearLayout(context);
        container.setOrientation(LinearLayout.VERTICAL);
        container.setLayoutParams(
                new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT));

        setContentView(container);
    }
}
