/*
 * Collapsible word detail section with no behaviour beyond the WordDetailItem2 base class.
 */
package app.detail.actions;

import android.content.Context;

public class ExampleWordDetailItem extends WordDetailItem2 {
    public ExampleWordDetailItem(Context context) {
        super(context);
    }

}
