/*
 * Action that closes the reader's menu by handing off to the hosting activity; run ignores any
 * parameters it receives.
 */
package org.geometerplus.android.fbreader;

import org.geometerplus.fbreader.fbreader.FBReaderApp;

public class HideMenuAction extends FBAndroidAction {
    public HideMenuAction(FBReader baseActivity, FBReaderApp fbreader) {
        super(baseActivity, fbreader);
    }

    @Override
    public void run(Object... params) {
        BaseActivity.hideMenu();
    }
}
