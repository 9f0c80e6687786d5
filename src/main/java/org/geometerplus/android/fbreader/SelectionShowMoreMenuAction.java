/*
 * Passes the selected text to the hosting activity's extra selection menu and clears the selection
 * on the way. With no selection, run does nothing.
 */
package org.geometerplus.android.fbreader;

import org.geometerplus.fbreader.fbreader.FBReaderApp;
import org.geometerplus.fbreader.fbreader.FBView;
import org.geometerplus.fbreader.util.TextSnippet;

public class SelectionShowMoreMenuAction extends FBAndroidAction {
    public SelectionShowMoreMenuAction(FBReader baseActivity, FBReaderApp fbreader) {
        super(baseActivity, fbreader);
    }

    @Override
    public void run(Object... params) {
        final FBView textView = Reader.getTextView();
        final TextSnippet snippet = textView.getSelectedSnippet();
        if (snippet == null) {
            return;
        }
        // The text is captured before clearing, so the menu still gets it after the highlight is
        // gone.
        final String text = snippet.getText();
        textView.clearSelection();
        BaseActivity.showSelectionMoreMenu(text);
    }
}
