// Stand-in for FBReader's AndroidImageSynchronizer: finishes an image proxy's synchronization on
// the main thread. The images of this reader are read from the book file itself, so there is
// nothing to fetch first.
package org.geometerplus.android.fbreader.util;

import android.content.Context;
import android.os.Handler;

import org.geometerplus.zlibrary.core.image.ZLImageProxy;

public final class AndroidImageSynchronizer implements ZLImageProxy.Synchronizer {
    private final Handler myHandler;

    public AndroidImageSynchronizer(Context context) {
        myHandler = new Handler(context.getMainLooper());
    }

    @Override
    public void synchronize(ZLImageProxy image, Runnable postAction) {
        if (postAction != null) {
            myHandler.post(postAction);
        }
    }
}
