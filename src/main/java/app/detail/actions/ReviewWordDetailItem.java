/*
 * Collapsible word detail section with no behaviour beyond the WordDetailItem2 base class.
 */
package app.detail.actions;

import android.content.Context;

public class ReviewWordDetailItem extends WordDetailItem2 {
    public ReviewWordDetailItem(Context context) {
        super(context);
    }
}
