// Stand-in for FBReader's ZLApplication: the one running reader application, with its map of
// named actions (run by id from menus, taps and the project's listeners) and its view widget.
package org.geometerplus.zlibrary.core.application;

import java.util.HashMap;

import org.geometerplus.zlibrary.core.view.ZLViewWidget;

public abstract class ZLApplication {
    private static ZLApplication ourInstance;

    public static ZLApplication Instance() {
        return ourInstance;
    }

    private final HashMap<String, ZLAction> myIdToActionMap = new HashMap<>();
    private volatile ZLViewWidget myViewWidget;

    protected ZLApplication() {
        ourInstance = this;
    }

    public final void addAction(String actionId, ZLAction action) {
        synchronized (myIdToActionMap) {
            myIdToActionMap.put(actionId, action);
        }
    }

    private ZLAction getAction(String actionId) {
        synchronized (myIdToActionMap) {
            return myIdToActionMap.get(actionId);
        }
    }

    public final boolean isActionEnabled(String actionId) {
        final ZLAction action = getAction(actionId);
        return action != null && action.isEnabled();
    }

    /** Runs the action registered under the id when it is enabled; an unknown id does nothing. */
    public final void runAction(String actionId, Object... params) {
        final ZLAction action = getAction(actionId);
        if (action != null) {
            action.checkAndRun(params);
        }
    }

    public final ZLViewWidget getViewWidget() {
        return myViewWidget;
    }

    public final void setViewWidget(ZLViewWidget widget) {
        myViewWidget = widget;
    }

    public abstract static class ZLAction {
        public boolean isEnabled() {
            return true;
        }

        public final boolean checkAndRun(Object... params) {
            if (isEnabled()) {
                run(params);
                return true;
            }
            return false;
        }

        protected abstract void run(Object... params);
    }
}
