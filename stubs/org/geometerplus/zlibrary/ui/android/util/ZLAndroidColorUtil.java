// Stand-in for FBReader's ZLAndroidColorUtil: a colour as an opaque Android colour int.
package org.geometerplus.zlibrary.ui.android.util;

import org.geometerplus.zlibrary.core.util.ZLColor;

public abstract class ZLAndroidColorUtil {
    public static int rgb(ZLColor color) {
        return color != null ? 0xFF000000 | color.intValue() : 0;
    }
}
