/*
 * Renders table-of-contents tree rows in a RecyclerView through data-bound list_item_toc views,
 * colors the selected entry and wires each row to a position-bound ItemClickListener. When the
 * base tree adapter does not handle a clicked item, runTreeItem sends the reader to that entry
 * through the catalog fragment reached via the listener. It then hides the content of the parent
 * TOC fragment.
 */
package app.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.zenvovel.view.fragment.CatalogsFragment;
import com.zenvovel.view.fragment.TOCFragment;

import org.geometerplus.android.fbreader.ZLTreeAdapter;
import org.geometerplus.fbreader.bookmodel.TOCTree;
import org.geometerplus.zlibrary.core.tree.ZLTree;
import org.geometerplus.zlibrary.ui.android.R;
import org.geometerplus.zlibrary.ui.android.databinding.ListItemTocBinding;

public class TocAdapter extends ZLTreeAdapter {
    /**
     * Each bound item is compared against this with equals, and the matching row gets the primary
     * color.
     */
    public ZLTree<?> selectedTree;

    public interface TocListener {
    }

    /**
     * When set, this must be a CatalogsFragment.TocItemListener, since runTreeItem casts it
     * without checking; when it is null, a click navigates nowhere.
     */
    public TocListener listener;

    public static class TocViewHolder extends RecyclerView.ViewHolder {
        public ListItemTocBinding binding;

        public TocViewHolder(ListItemTocBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    public TocAdapter(ZLTree<?> tree, ZLTree<?> selectedTree) {
        super(tree);
        this.selectedTree = selectedTree;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        TocViewHolder viewHolder = (TocViewHolder) holder;
        TOCTree item = (TOCTree) this.getItem(position);
        setIcon(viewHolder.binding.tocTreeItemIcon, item);
        // Both branches set the color because holders are recycled, so a row that was once
        // selected would otherwise keep its highlight.
        if (item.equals(selectedTree)) {
            viewHolder.binding.tocTreeItemText.setTextColor(ContextCompat.getColor(viewHolder.itemView.getContext(), R.color.colorPrimary));
        } else {
            viewHolder.binding.tocTreeItemText.setTextColor(ContextCompat.getColor(viewHolder.itemView.getContext(), R.color.primary_text_color));
        }

        viewHolder.binding.tocTreeItemText.setText(item.getText());
        // A fresh listener on each bind captures the current position, so a reused holder never
        // reports the position it had before.
        viewHolder.binding.tocTreeItemRoot.setOnClickListener(new ItemClickListener(this, position));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        final LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        // attachToParent is false because the RecyclerView adds the row view itself.
        final ListItemTocBinding binding = (ListItemTocBinding) DataBindingUtil.inflate(inflater, R.layout.list_item_toc, parent, false);
        return new TocAdapter.TocViewHolder(binding);
    }

    @Override
    public boolean runTreeItem(ZLTree tree) {
        boolean handled;
        // Returns true on every path, so a click is always reported as handled.
        if (super.runTreeItem(tree)) {
            handled = true;
        } else {
            TOCTree treeItem = (TOCTree) tree;
            if (listener != null) {
                CatalogsFragment.TocItemListener itemListener = (CatalogsFragment.TocItemListener) this.listener;
                CatalogsFragment catalogsFragment = itemListener.fragment;
                catalogsFragment.readerActions.gotoTocReference(treeItem);
                Fragment currentFragment = catalogsFragment.getParentFragment();
                if (currentFragment instanceof TOCFragment) {
                    ((TOCFragment) currentFragment).setContentVisible(false);
                }
            }
            handled = true;
        }

        return handled;
    }

}
