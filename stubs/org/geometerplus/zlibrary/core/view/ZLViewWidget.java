// Stand-in for FBReader's ZLViewWidget: the on-screen widget that shows the text view.
package org.geometerplus.zlibrary.core.view;

public interface ZLViewWidget {
    void repaint();

    /** Screen brightness in percent (1..100). */
    int getScreenBrightness();

    void setScreenBrightness(int percent);
}
