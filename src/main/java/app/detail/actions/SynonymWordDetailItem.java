/*
 * Collapsible word detail section with no behaviour beyond the WordDetailItem2 base class.
 */
package app.detail.actions;

import android.content.Context;

public class SynonymWordDetailItem extends WordDetailItem2 {
    public SynonymWordDetailItem(Context context) {
        super(context);
    }
}
