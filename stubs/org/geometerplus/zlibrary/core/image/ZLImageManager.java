// Stand-in for FBReader's ZLImageManager: the installed image decoder (ZLAndroidImageManager).
package org.geometerplus.zlibrary.core.image;

public abstract class ZLImageManager {
    private static ZLImageManager ourInstance;

    public static ZLImageManager Instance() {
        return ourInstance;
    }

    protected ZLImageManager() {
        ourInstance = this;
    }
}
