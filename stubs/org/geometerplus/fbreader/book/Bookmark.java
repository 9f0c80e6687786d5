// Stand-in for FBReader's Bookmark: a marked range of a book with the marked text, the reader's
// own text (note), a highlighting style and whether it is listed (the position left behind by a
// jump is kept as an invisible bookmark).
package org.geometerplus.fbreader.book;

import org.geometerplus.zlibrary.text.view.ZLTextFixedPosition;

public final class Bookmark {
    private long myId;
    private final long myBookId;
    private final String myBookTitle;
    private String myText;
    private final String myOriginalText;
    private final long myCreationTime;
    private int myStyleId;
    private final boolean myIsVisible;
    private final ZLTextFixedPosition myStart;
    private final ZLTextFixedPosition myEnd;

    public Bookmark(long id, long bookId, String bookTitle, String text, String originalText, long creationTime,
                    int styleId, boolean visible, ZLTextFixedPosition start, ZLTextFixedPosition end) {
        myId = id;
        myBookId = bookId;
        myBookTitle = bookTitle;
        myText = text;
        myOriginalText = originalText;
        myCreationTime = creationTime;
        myStyleId = styleId;
        myIsVisible = visible;
        myStart = start;
        myEnd = end;
    }

    public long getId() {
        return myId;
    }

    public void setId(long id) {
        myId = id;
    }

    public long getBookId() {
        return myBookId;
    }

    public String getBookTitle() {
        return myBookTitle;
    }

    public String getText() {
        return myText;
    }

    public void setText(String text) {
        myText = text;
    }

    public String getOriginalText() {
        return myOriginalText;
    }

    public long getCreationTime() {
        return myCreationTime;
    }

    public int getStyleId() {
        return myStyleId;
    }

    public void setStyleId(int styleId) {
        myStyleId = styleId;
    }

    public boolean isVisible() {
        return myIsVisible;
    }

    public ZLTextFixedPosition getStart() {
        return myStart;
    }

    public ZLTextFixedPosition getEnd() {
        return myEnd;
    }
}
