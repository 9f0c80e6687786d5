/*
 * Shows a translation for text passed as the single String parameter. Any other argument count or
 * type makes run a no-op.
 */
package org.geometerplus.android.fbreader;

import org.geometerplus.fbreader.fbreader.FBReaderApp;

public class ShowTextTranslationAction extends FBAndroidAction {
    public ShowTextTranslationAction(FBReader baseActivity, FBReaderApp fbreader) {
        super(baseActivity, fbreader);
    }

    @Override
    public void run(Object... params) {
        if (params.length==1&&params[0] instanceof String){
            String text = (String) params[0];
            BaseActivity.showTextTranslation(text);
        }

    }
}
