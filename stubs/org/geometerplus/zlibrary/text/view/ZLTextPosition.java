// Stand-in for FBReader's ZLTextPosition: a place in a text model as paragraph, element (word)
// and character index.
package org.geometerplus.zlibrary.text.view;

public abstract class ZLTextPosition {
    public abstract int getParagraphIndex();

    public abstract int getElementIndex();

    public abstract int getCharIndex();
}
