/*
 * Collapsible word detail section that also builds padded, wrap-content TextViews for callers to
 * place in their own layouts.
 */
package app.detail.actions;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

public class PlainDetailDialog extends WordDetailItem2 {

    public PlainDetailDialog(Context context) {
        super(context);
    }

    /**
     * Returns an unattached TextView with weight 0 for a LinearLayout parent and 8 pixels of side
     * padding; the caller must add it to a parent itself.
     */
    public final TextView createTextView(Context context, String txt) {

        TextView tv = new TextView(context);
        tv.setLayoutParams(
                new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT, 0));
        tv.setText(txt);
        tv.setPadding(8, 0, 8, 0);

        return tv;
    }
}
