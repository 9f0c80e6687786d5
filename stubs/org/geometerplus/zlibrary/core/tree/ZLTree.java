// Stand-in for FBReader's ZLTree: a tree whose nodes are numbered in pre-order (the root is 0),
// as the table of contents is walked by the project's previous/next chapter listeners.
package org.geometerplus.zlibrary.core.tree;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public abstract class ZLTree<T extends ZLTree<T>> {
    public final T Parent;
    public final int Level;
    private final ArrayList<T> mySubtrees = new ArrayList<>();

    protected ZLTree() {
        this(null);
    }

    @SuppressWarnings("unchecked")
    protected ZLTree(T parent) {
        Parent = parent;
        Level = parent == null ? 0 : parent.Level + 1;
        if (parent != null) {
            ((ZLTree<T>) parent).mySubtrees.add((T) this);
        }
    }

    public final boolean hasChildren() {
        return !mySubtrees.isEmpty();
    }

    public final List<T> subtrees() {
        return Collections.unmodifiableList(mySubtrees);
    }

    /** Number of nodes in this tree, this node included. */
    public final int getSize() {
        int size = 1;
        for (T subtree : mySubtrees) {
            size += subtree.getSize();
        }
        return size;
    }

    /** The node at the given pre-order number (0 is this node), or null when out of range. */
    @SuppressWarnings("unchecked")
    public final T getTreeByParagraphNumber(int index) {
        if (index == 0) {
            return (T) this;
        }
        index--;
        for (T subtree : mySubtrees) {
            final int size = subtree.getSize();
            if (index >= 0 && index < size) {
                return subtree.getTreeByParagraphNumber(index);
            }
            index -= size;
        }
        return null;
    }

    /** This node and its descendants down to maxLevel, in pre-order. */
    @SuppressWarnings("unchecked")
    public final List<T> allSubtrees(int maxLevel) {
        final ArrayList<T> result = new ArrayList<>();
        if (Level <= maxLevel) {
            result.add((T) this);
            for (T subtree : mySubtrees) {
                result.addAll(subtree.allSubtrees(maxLevel));
            }
        }
        return result;
    }
}
