/*
 * FrameLayout subclass with only a Context constructor, adding no behavior.
 */
package app.detail.actions;

import android.content.Context;
import android.widget.FrameLayout;

public class WordDetailFrameLayout extends FrameLayout {
    public WordDetailFrameLayout(Context context) {
        super(context);
    }
}
