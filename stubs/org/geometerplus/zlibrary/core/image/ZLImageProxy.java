// Stand-in for FBReader's ZLImageProxy: an image that must be synchronized (fetched) before it
// can be shown; the synchronizer runs postAction once that is done.
package org.geometerplus.zlibrary.core.image;

public abstract class ZLImageProxy implements ZLImage {
    public interface Synchronizer {
        void synchronize(ZLImageProxy image, Runnable postAction);
    }

    public void startSynchronization(Synchronizer synchronizer, Runnable postAction) {
        synchronizer.synchronize(this, postAction);
    }
}
