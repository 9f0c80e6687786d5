/*
 * Extends WordDetailItem2 with a settable PopupListener, which PhraseListClickListener reads to
 * reach the detail fragment.
 */
package app.detail.actions;

import android.content.Context;

public class WordDetailPopupMenuView extends WordDetailItem2 {
    public PopupListener listener;

    public interface PopupListener {
    }

    public WordDetailPopupMenuView(Context context) {
        super(context);
    }

    public void setListener(PopupListener listener) {
        this.listener = listener;
    }
}
