/*
 * Collapsible word detail section with no behaviour beyond the WordDetailItem2 base class.
 */
package app.detail.actions;

import android.content.Context;

public class ExtraWordDetailItem extends WordDetailItem2 {
    public ExtraWordDetailItem(Context context) {
        super(context);
    }
}
