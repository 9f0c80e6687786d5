// Stand-in for FBReader's ZLAndroidImageData: an image's bytes, decoded into a Bitmap on demand.
package org.geometerplus.zlibrary.ui.android.image;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

public final class ZLAndroidImageData {
    private final byte[] myBytes;

    ZLAndroidImageData(byte[] bytes) {
        myBytes = bytes;
    }

    /** The image at its own size, or null when the bytes are no image. */
    public Bitmap getFullSizeBitmap() {
        return BitmapFactory.decodeByteArray(myBytes, 0, myBytes.length);
    }
}
