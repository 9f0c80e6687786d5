// Stand-in for FBReader's PluginCollection: the set of book formats this reader reads (epub, txt,
// html; the reading itself is in BookReader), handed to BookUtil and CoverUtil.
package org.geometerplus.fbreader.formats;

import org.geometerplus.zlibrary.core.util.SystemInfo;

public final class PluginCollection {
    private static PluginCollection ourInstance;

    public static synchronized PluginCollection Instance(SystemInfo systemInfo) {
        if (ourInstance == null) {
            ourInstance = new PluginCollection(systemInfo);
        }
        return ourInstance;
    }

    public final SystemInfo SystemInfo;

    private PluginCollection(SystemInfo systemInfo) {
        this.SystemInfo = systemInfo;
    }
}
