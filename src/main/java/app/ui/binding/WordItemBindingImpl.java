/*
 * Binds a draggable word row whose root is a ListSwipeItem. Five ids map to slots 1 to 5,
 * mapBindings fills a six-slot array with the root at slot 0, and the private constructor passes
 * the slots to WordItemBinding in its own order. pendingFlags, read and written under the instance
 * lock, records whether a rebind is due.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class WordItemBindingImpl extends WordItemBinding {

    public static final android.util.SparseIntArray sViewsWithIds;

    static {

        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.melrizo.wordlist.R.id.constraintLayout, 1);
        sViewsWithIds.put(com.melrizo.wordlist.R.id.iv_drag, 2);
        sViewsWithIds.put(com.melrizo.wordlist.R.id.tv_word, 3);
        sViewsWithIds.put(com.melrizo.wordlist.R.id.tv_meaning, 4);
        sViewsWithIds.put(com.melrizo.wordlist.R.id.divider, 5);
    }

    public final com.woxthebox.draglistview.swipe.ListSwipeItem rootItem;

    public long pendingFlags = -1L;

    public WordItemBindingImpl(DataBindingComponent bindingComponent, android.view.View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 6, null, sViewsWithIds));
    }

    private WordItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes slots 1, 5, 2, 4 and 3, so the meaning text (tv_meaning, slot 4) comes before the
        // word text (tv_word, slot 3), as the base constructor expects.
        super(bindingComponent, root, 0
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
                , (android.view.View) bindings[5]
                , (android.widget.ImageView) bindings[2]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[3]
        );
        this.rootItem = (com.woxthebox.draglistview.swipe.ListSwipeItem) bindings[0];
        this.rootItem.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            pendingFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return pendingFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Only clears pendingFlags; no view is updated, since setVariable stores nothing to bind.
     */
    @Override
    public void executeBindings() {
        synchronized (this) {
            pendingFlags = 0;
        }
    }
}
