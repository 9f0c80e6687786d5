// Stand-in for FBReader's ZLAndroidImageManager: gives the data of a book's image (a cover
// stored in the book archive); null for images it cannot read.
package org.geometerplus.zlibrary.ui.android.image;

import org.geometerplus.zlibrary.core.image.ZLFileImage;
import org.geometerplus.zlibrary.core.image.ZLImage;
import org.geometerplus.zlibrary.core.image.ZLImageManager;

public final class ZLAndroidImageManager extends ZLImageManager {
    public ZLAndroidImageData getImageData(ZLImage image) {
        if (image instanceof ZLFileImage) {
            final byte[] bytes = ((ZLFileImage) image).readBytes();
            return bytes != null ? new ZLAndroidImageData(bytes) : null;
        }
        return null;
    }
}
