/*
 * A TextView that also serves as a tree node. It holds links to its parent, its previous sibling
 * and its children, plus subtree size and position values that WordTreeView computes while
 * measuring and laying out. setWord keeps the stored word and the displayed text in step.
 */
package wordlist.ui.familytree;

import android.content.Context;

import androidx.appcompat.widget.AppCompatTextView;

import java.util.ArrayList;
import java.util.List;

/**
 * 词族树中的一个节点，记录父节点、兄弟节点、孩子节点及布局信息
 */
public class WordTreeNode extends AppCompatTextView {
    public WordTreeNode     parentView      = null;
    /**
     * The sibling linked just before this one under the same parent; null for a first child or the
     * root.
     */
    public WordTreeNode     brotherView    = null;
    public List<WordTreeNode> childViews      = new ArrayList<>();
    /**
     * Zero means "not yet computed", because WordTreeView computes this only while it is still
     * zero and reuses it after that.
     */
    public int              nodeHeight   = 0;     // 以当前节点为根的树的高度
    public int              nodeWidth    = 0;      // 以当前节点为根的树的宽度
    /**
     * Top-left corner of this node's subtree box, set by WordTreeView.onLayout from the parent's
     * or brother's pivot.
     */
    public int              nodePivotX = 0;
    public int              nodePivotY = 0;
    public String           word  = "";

    public WordTreeNode(Context context) {
        super(context, null);
    }

    public WordTreeNode getBrotherView() {
        return brotherView;
    }

    public List<WordTreeNode> getChildViews() {
        return childViews;
    }

    public int getNodeHeight() {
        return nodeHeight;
    }

    public int getNodePivotX() {
        return nodePivotX;
    }

    public int getNodePivotY() {
        return nodePivotY;
    }

    public int getNodeWidth() {
        return nodeWidth;
    }

    public WordTreeNode getParentView() {
        return parentView;
    }

    public String getWord() {
        return word;
    }

    public void setBrotherView(WordTreeNode brotherView) {
        this.brotherView = brotherView;
    }

    /**
     * Replaces the list itself, so links added to the old list are no longer seen by layout or
     * drawing.
     */
    public void setChildViews(List<WordTreeNode> childViews) {
        this.childViews = childViews;
    }

    public void setNodeHeight(int nodeHeight) {
        this.nodeHeight = nodeHeight;
    }

    public void setNodePivotX(int nodePivotX) {
        this.nodePivotX = nodePivotX;
    }

    public void setNodePivotY(int nodePivotY) {
        this.nodePivotY = nodePivotY;
    }

    public void setNodeWidth(int nodeWidth) {
        this.nodeWidth = nodeWidth;
    }

    public void setParentView(WordTreeNode parentView) {
        this.parentView = parentView;
    }

    public void setWord(String word) {
        // Null becomes "", so getWord never returns null and the text view never shows "null".
        if (word == null) word = "";
        this.word = word;
        setText(word);
    }

}
