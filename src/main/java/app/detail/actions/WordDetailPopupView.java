/*
 * Extends WordDetailItem2 with only a Context constructor, adding no behavior.
 */
package app.detail.actions;

import android.content.Context;

public class WordDetailPopupView extends WordDetailItem2 {

    public WordDetailPopupView(Context context) {
        super(context);
    }
}
