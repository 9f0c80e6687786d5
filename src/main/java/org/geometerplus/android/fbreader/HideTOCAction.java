/*
 * Action that hides the table of contents through the hosting activity; run ignores whatever
 * parameters it is given.
 */
package org.geometerplus.android.fbreader;

import org.geometerplus.fbreader.fbreader.FBReaderApp;

public class HideTOCAction extends FBAndroidAction {
    public HideTOCAction(FBReader baseActivity, FBReaderApp fbreader) {
        super(baseActivity, fbreader);
    }

    @Override
    public void run(Object... params) {
        BaseActivity.hideTOC();
    }
}
