// Stand-in for FBReader's ZLTreeAdapter: a RecyclerView adapter over a tree (the table of
// contents) that lists the root's open branches; running an item with children opens or closes it.
package org.geometerplus.android.fbreader;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.HashSet;

import org.geometerplus.zlibrary.core.tree.ZLTree;

public abstract class ZLTreeAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private final ZLTree<?> myTree;
    private final HashSet<ZLTree<?>> myOpenItems = new HashSet<>();
    private final ArrayList<ZLTree<?>> myItems = new ArrayList<>();

    protected ZLTreeAdapter(ZLTree<?> tree) {
        myTree = tree;
        myOpenItems.add(tree);
        rebuild();
    }

    private void rebuild() {
        myItems.clear();
        addOpenSubtrees(myTree);
    }

    private void addOpenSubtrees(ZLTree<?> tree) {
        if (myOpenItems.contains(tree)) {
            for (ZLTree<?> subtree : tree.subtrees()) {
                myItems.add(subtree);
                addOpenSubtrees(subtree);
            }
        }
    }

    public ZLTree<?> getItem(int position) {
        return position >= 0 && position < myItems.size() ? myItems.get(position) : null;
    }

    @Override
    public int getItemCount() {
        return myItems.size();
    }

    public void onItemClick(View view, int position) {
        final ZLTree<?> tree = getItem(position);
        if (tree != null) {
            runTreeItem(tree);
        }
    }

    /** Opens or closes an item with children (true); false for a leaf. */
    public boolean runTreeItem(ZLTree<?> tree) {
        if (!tree.hasChildren()) {
            return false;
        }
        if (!myOpenItems.remove(tree)) {
            myOpenItems.add(tree);
        }
        rebuild();
        notifyDataSetChanged();
        return true;
    }

    /** Opens the branches down to the item so that it is listed. */
    public void selectItem(ZLTree<?> tree) {
        if (tree == null) {
            return;
        }
        for (ZLTree<?> parent = tree.Parent; parent != null; parent = parent.Parent) {
            myOpenItems.add(parent);
        }
        rebuild();
        notifyDataSetChanged();
    }

    public void setIcon(ImageView imageView, ZLTree<?> tree) {
        if (tree.hasChildren()) {
            imageView.setVisibility(View.VISIBLE);
            imageView.setImageResource(myOpenItems.contains(tree)
                    ? android.R.drawable.arrow_up_float : android.R.drawable.arrow_down_float);
        } else {
            imageView.setVisibility(View.INVISIBLE);
        }
    }
}
