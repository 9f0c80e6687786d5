// Stand-in for FBReader's ZLColor: an RGB colour value.
package org.geometerplus.zlibrary.core.util;

public final class ZLColor {
    private final int myRgb;

    public ZLColor(int rgb) {
        myRgb = rgb & 0xFFFFFF;
    }

    public int intValue() {
        return myRgb;
    }
}
