// Stand-in for FBReader's TOCTree: an entry of a book's table of contents with its text and the
// paragraph it refers to (the root has neither).
package org.geometerplus.fbreader.bookmodel;

import org.geometerplus.zlibrary.core.tree.ZLTree;

public class TOCTree extends ZLTree<TOCTree> {
    public static final class Reference {
        public final int ParagraphIndex;

        public Reference(int paragraphIndex) {
            ParagraphIndex = paragraphIndex;
        }
    }

    private String myText;
    private Reference myReference;

    public TOCTree() {
        super();
    }

    public TOCTree(TOCTree parent) {
        super(parent);
    }

    public final String getText() {
        return myText;
    }

    public final void setText(String text) {
        myText = text;
    }

    public final Reference getReference() {
        return myReference;
    }

    public final void setReference(int paragraphIndex) {
        myReference = new Reference(paragraphIndex);
    }
}
