// Stand-in for FBReader's SystemInfo: the handle on the host's directories that Paths.systemInfo
// hands to PluginCollection.Instance.
package org.geometerplus.zlibrary.core.util;

public interface SystemInfo {
    String tempDirectory();
}
