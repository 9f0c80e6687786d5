/*
 * Opens the word dialog in one of two ways. With no parameters, it uses the current selection,
 * normalizes it and clears the selection. With a word plus an optional TextLine, it passes them
 * straight through.
 */
package org.geometerplus.android.fbreader;

import widget.util.ViewUtils;
import app.dict.word.TextLine;

import org.geometerplus.fbreader.fbreader.FBReaderApp;
import org.geometerplus.fbreader.fbreader.FBView;
import org.geometerplus.fbreader.util.TextSnippet;

public class ShowWordDialogAction extends FBAndroidAction {
    public ShowWordDialogAction(FBReader baseActivity, FBReaderApp fbreader) {
        super(baseActivity, fbreader);
    }

    @Override
    public void run(Object... params) {
        if (params.length==0){
            final FBView textView = Reader.getTextView();
            final TextSnippet snippet = textView.getSelectedSnippet();
            if (snippet == null) {
                return;
            }
            final String word = ViewUtils.normalizeName(snippet.getText());
            textView.clearSelection();
            // The trailing true marks this selection path; the direct-call branches below pass
            // false.
            BaseActivity.showWordItemDialog(word, null, true);
        }else if (params.length==2&&params[0] instanceof String){
            String word = (String) params[0];
            if(params[1] instanceof TextLine){
                TextLine textLine=(TextLine)params[1];
                BaseActivity.showWordItemDialog(word,textLine,false);
            }else if (params[1] == null) {
                BaseActivity.showWordItemDialog(word,null,false);
            }
        }
    }
}
