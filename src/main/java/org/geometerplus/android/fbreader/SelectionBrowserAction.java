/*
 * Sends the currently selected book text to a web search. It reads the selection from the reader's
 * text view and then clears it. It then starts an activity for the standard web-search intent,
 * with the text as the query.
 */
package org.geometerplus.android.fbreader;

import android.app.SearchManager;
import android.content.Intent;

import org.geometerplus.fbreader.fbreader.FBReaderApp;
import org.geometerplus.fbreader.fbreader.FBView;
import org.geometerplus.fbreader.util.TextSnippet;

public class SelectionBrowserAction extends FBAndroidAction {
    public SelectionBrowserAction(FBReader baseActivity, FBReaderApp fbreader) {
        super(baseActivity, fbreader);
    }

    @Override
    public void run(Object... params) {
        final FBView textView = Reader.getTextView();
        final TextSnippet snippet = textView.getSelectedSnippet();
        // With nothing selected there is nothing to search, so the action quietly returns.
        if (snippet == null) {
            return;
        }
        // The text is taken out first because the selection is cleared on the next line.
        final String query = snippet.getText();
        textView.clearSelection();
        final Intent intent = new Intent(Intent.ACTION_WEB_SEARCH);
        intent.putExtra(SearchManager.QUERY, query);
        BaseActivity.startActivity(intent);
    }
}
