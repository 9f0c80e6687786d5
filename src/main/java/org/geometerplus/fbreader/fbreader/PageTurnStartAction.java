/*
 * When a page turn starts, runs the named actions that clear any selection and hide the selection
 * panel. The action is enabled only while the panel-showing action is enabled.
 */
package org.geometerplus.fbreader.fbreader;

import org.geometerplus.zlibrary.core.application.ZLApplication;

public class PageTurnStartAction extends FBAction {
    public PageTurnStartAction(FBReaderApp fbreader) {
        super(fbreader);
    }

    @Override
    public boolean isEnabled() {
        return ZLApplication.Instance().isActionEnabled("selectionShowPanel");
    }

    @Override
    public void run(Object ... params) {
        ZLApplication.Instance().runAction("selectionClear");
        ZLApplication.Instance().runAction("selectionHidePanel");
    }
}
