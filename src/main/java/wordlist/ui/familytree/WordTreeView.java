/*
 * Lays out WordTreeNode children as a tree that grows left to right, with child 0 as the root.
 * Structure comes from the WordFamilyTree's index maps, keyed by child index. onMeasure measures
 * every child, and then computeNodeWidth and computeNodeHeight size each subtree recursively and
 * cache the results on the nodes. onLayout places nodes in index order from their parent's or
 * previous brother's pivot, so those must sit at lower indices. onDraw draws a curve from each
 * parent to each child along the nodes' childViews lists.
 */
package wordlist.ui.familytree;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;

import com.melrizo.wordlist.R;

import java.util.List;
import java.util.Map;

/**
 * 词族树视图：根据父节点与兄弟节点索引排布各节点，并绘制父子节点之间的连线。
 */
public class WordTreeView extends ViewGroup {
    /**
     * Must be set through setWordFamilyTree before the first measure, since every size and
     * position step reads its maps.
     */
    public WordFamilyTree wordFamilyTree;

    public WordTreeView(Context context) {
        super(context);
    }

    /**
     * @param canvas   根布局的画布
     * @param wordNode 当前节点
     */
    public final void drawBranches(Canvas canvas, WordTreeNode wordNode) {
        // 绘制此节点与其孩子节点之间的链接线条
        for (WordTreeNode wordTreeNode : wordNode.getChildViews()) {
            // A GONE child gets no line, but the recursion below still draws its own children's
            // lines.
            if (wordTreeNode.getVisibility() != View.GONE) {//设置GONE就不抽了
                Paint paint;
                paint = new Paint();
                paint.setAntiAlias(true);                                        //锯齿
                paint.setStyle(Paint.Style.STROKE);                                //画线模式，描边
                final float scale = getContext().getResources()                    //把dp转化为px
                        .getDisplayMetrics().density;
                // Converts 2dp to pixels with rounding; at density 3, 2 * 3 + 0.5 = 6.5 truncates
                // to 6 px.
                int strokeWidth = (int) (2 * scale + 0.5f);
                paint.setStrokeWidth(strokeWidth);                                //线宽
                paint.setColor(ContextCompat.getColor(getContext(),R.color.line_color));//线的颜色
                // The line starts at the vertical centre of the parent's right edge and ends at
                // the vertical centre of the child's left edge.
                int pivotY = wordNode.getTop() + (wordNode.getMeasuredHeight() / 2);
                int srcX = wordNode.getRight();                                    // RIGHT
                int srcY = pivotY;
                int nodeDesY = wordTreeNode.getTop() + (wordTreeNode.getMeasuredHeight() / 2);
                int desX = wordTreeNode.getLeft();
                int desY = nodeDesY;
                Path path = new Path();// 绘制bezier曲线
                path.moveTo(srcX, srcY);
                int deltaX = srcX + desX;
                int deltaY = srcY + desY;
                deltaX /= 2;
                deltaY /= 2;
                // The control point sits 30dp left of the child at the child's height, so the
                // curve flattens into the child horizontally. At density 2 that is 60 px to the
                // left.
                int targetX = desX - (int) (30 * scale + 0.5f);
                path.quadTo(targetX, desY, desX, desY);
                // 绘制贝塞尔曲线
                canvas.drawPath(path, paint);
            }

            // 绘制孩子节点的链接
            drawBranches(canvas, wordTreeNode);
        }
    }

    /**
     * A subtree's height is the sum of its children's subtree heights plus 30 px per gap between
     * them, or the node's own measured height for a leaf. For example, three leaves of height 40
     * give 120 + 2 * 30 = 180. An index out of range yields 0.
     */
    public final int computeNodeHeight(int index) {
        int ret = 0;
        if (index >= 0 && index < getChildCount()) {
            WordTreeNode wordNode = (WordTreeNode) getChildAt(index);
            // The result is cached on the node and never cleared by this class, so later measure
            // passes reuse the first result.
            if (wordNode.getNodeHeight() == 0) {
                // 计算每一个节点的高度
                List<Integer> child_indexes = wordFamilyTree.childIndices.get(index);
                for (Integer child_index : child_indexes) {
                    ret += computeNodeHeight(child_index);
                }
                if (child_indexes.size() > 0) {
                    ret += ((child_indexes.size() - 1) * 30);
                } else {
                    ret += wordNode.getMeasuredHeight();
                }
                wordNode.setNodeHeight(ret);
            } else {
                ret = wordNode.getNodeHeight();
            }
        }
        return ret;
    }

    /**
     * A subtree's width is its widest child subtree plus its own width plus a 100 px margin, or
     * just its own width for a leaf. For example, width 80 with child subtrees of 120 and 90 gives
     * 120 + 80 + 100 = 300.
     */
    public final int computeNodeWidth(int index) {
        int ret = 0;
        if (index >= 0 && index < getChildCount()) {
            WordTreeNode node = (WordTreeNode) getChildAt(index);
            if (node.getNodeWidth() == 0) {
                // 计算每一个节点的宽度
                List<Integer> childIndexs = wordFamilyTree.childIndices.get(index);
                for (Integer child_index : childIndexs) {
                    ret = Math.max(ret, computeNodeWidth(child_index));
                }
                int margin = 100;
                if (childIndexs.size() > 0) {
                    ret += node.getMeasuredWidth() + margin;
                } else {
                    ret += node.getMeasuredWidth();
                }
                node.setNodeWidth(ret);
            } else {
                ret = node.getNodeWidth();
            }
        }
        return ret;
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        try {
            // Drawing starts from child 0 as the root; any exception, such as having no children,
            // is printed instead of propagated.
            WordTreeNode root = (WordTreeNode) getChildAt(0);
            drawBranches(canvas, root);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * 计算页面布局容器
     */
    @Override
    public void onLayout(boolean changed, int l, int t, int r, int b) {
        Map<Integer, Integer>      parent = wordFamilyTree.parentIndex;
        Map<Integer, Integer> brother= wordFamilyTree.brotherIndex;
        int count = getChildCount();
        for (int i = 0; i < count; i++) {
            WordTreeNode wordNode = (WordTreeNode) getChildAt(i);
            try {
                // Three cases are handled. A node with no parent and no brother is the root,
                // placed at 0,0. A first child goes 100 px right of its parent's right edge, level
                // with the parent. A later sibling keeps its brother's X and starts 30 px below
                // the brother's whole subtree.
                if (( parent.get(i)== -1)
                        && (brother.get(i) == -1)) {
                    wordNode.setNodePivotX(0);
                    wordNode.setNodePivotY(0);
                } else if ((parent.get(i) != -1)
                        && (brother.get(i) == -1)) {
                    WordTreeNode parent_node = (WordTreeNode) getChildAt(parent.get(i));
                    int c = parent_node.getNodePivotX() + parent_node.getMeasuredWidth();
                    int marginwidth = 100;
                    wordNode.setNodePivotX(c + marginwidth);
                    wordNode.setNodePivotY(parent_node.getNodePivotY());
                } else if (( parent.get(i) != -1)
                        && (brother.get(i) != -1)) {
                    WordTreeNode brother_node = (WordTreeNode) getChildAt(brother.get(i));


                    wordNode.setNodePivotX(brother_node.getNodePivotX() );
                    //下面隔离一行
                    wordNode.setNodePivotY(brother_node.getNodePivotY() + 30+brother_node.getNodeHeight());
                }
            } catch (NullPointerException ex) {
                ex.printStackTrace();
            }

            int tx = wordNode.getNodePivotX();
            int bx = tx + wordNode.getMeasuredWidth();
            // Centres the node vertically within its subtree's height. For example, a subtree 180
            // high with a 40 px node gives an offset of (180 - 40) / 2 = 70.
            int delta = wordNode.getNodeHeight() - wordNode.getMeasuredHeight();
            delta /= 2;
            int ty = wordNode.getNodePivotY() + delta;
            int by = ty + wordNode.getMeasuredHeight();
            wordNode.layout(tx, ty, bx, by);
        }
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        int heightMode = MeasureSpec.getMode(heightMeasureSpec);
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int height = MeasureSpec.getSize(heightMeasureSpec);
        // 首先测量全部子节点大小
        int count = getChildCount();
        for (int i = 0; i < count; i++) {
            View child = getChildAt(i);
            LayoutParams lp = child.getLayoutParams();
            // Each child is measured against this view's own specs with no padding, using its
            // LayoutParams, so each child must have LayoutParams set.
            int childWidthSpec = getChildMeasureSpec(widthMeasureSpec, 0, lp.width);
            int childHeightSpec = getChildMeasureSpec(heightMeasureSpec, 0, lp.height);
            child.measure(childWidthSpec, childHeightSpec);
        }

        // 根据模式处理高度与宽度
        if ((widthMode == MeasureSpec.AT_MOST)
                || (widthMode == MeasureSpec.UNSPECIFIED)) {
            // 计算全部宽度
            width = computeNodeWidth(0);
        } else if (widthMode != MeasureSpec.EXACTLY) {
            width = 0;
        }

        // onLayout stacks brothers by their subtree heights, so those are computed in every mode.
        int treeHeight = computeNodeHeight(0);
        if ((heightMode == MeasureSpec.AT_MOST)
                || (heightMode == MeasureSpec.UNSPECIFIED)) {
            // 计算全部高度
            height = treeHeight;
        } else if (heightMode != MeasureSpec.EXACTLY) {
            height = 0;
        }
        // 设置测量后的高度及宽度
        setMeasuredDimension(width, height);
    }

    /**
     * Call this before the view is first measured, because onMeasure and onLayout read the tree's
     * maps without a null check.
     */
    public void setWordFamilyTree(WordFamilyTree wordTree) {
        wordFamilyTree = wordTree;
    }
}
