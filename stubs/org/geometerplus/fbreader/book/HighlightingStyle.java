// Stand-in for FBReader's HighlightingStyle: a bookmark highlighting style (id, optional name,
// background colour).
package org.geometerplus.fbreader.book;

import org.geometerplus.zlibrary.core.util.ZLColor;

public final class HighlightingStyle {
    public final int Id;
    private String myName;
    private ZLColor myBackgroundColor;

    public HighlightingStyle(int id, String name, ZLColor backgroundColor) {
        Id = id;
        myName = name;
        myBackgroundColor = backgroundColor;
    }

    public String getNameOrNull() {
        return myName == null || myName.isEmpty() ? null : myName;
    }

    void setName(String name) {
        myName = name;
    }

    public ZLColor getBackgroundColor() {
        return myBackgroundColor;
    }

    public void setBackgroundColor(ZLColor color) {
        myBackgroundColor = color;
    }
}
