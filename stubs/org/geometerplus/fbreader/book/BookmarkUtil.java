// Stand-in for FBReader's BookmarkUtil: the shown name of a highlighting style ("样式 N" until the
// reader names it) and renaming it.
package org.geometerplus.fbreader.book;

public abstract class BookmarkUtil {
    public static String getStyleName(HighlightingStyle style) {
        final String name = style.getNameOrNull();
        return name != null ? name : "样式 " + style.Id;
    }

    public static void setStyleName(HighlightingStyle style, String name) {
        style.setName(name);
    }
}
