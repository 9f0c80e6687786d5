/*
 * Binds a swipeable list row whose root is a ListSwipeItem and which holds a drag handle, a linear
 * layout, a switch, two text views and a divider. Six ids map to slots 1 to 6 of a seven-slot
 * array filled by mapBindings, and the private constructor passes them to SwitchItemBindingBase
 * with the divider first. pendingFlags says whether a rebind is due; invalidateAll sets it and
 * executeBindings clears it, both under the instance lock.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class SwipeItemBindingImpl extends SwitchItemBindingBase {

    public static final android.util.SparseIntArray sViewsWithIds;

    static {

        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.melrizo.wordlist.R.id.iv_drag, 1);
        sViewsWithIds.put(com.melrizo.wordlist.R.id.linearLayout5, 2);
        sViewsWithIds.put(com.melrizo.wordlist.R.id.sw_expand, 3);
        sViewsWithIds.put(com.melrizo.wordlist.R.id.textView2, 4);
        sViewsWithIds.put(com.melrizo.wordlist.R.id.tv_word_detail_item, 5);
        sViewsWithIds.put(com.melrizo.wordlist.R.id.divider, 6);
    }

    public final com.woxthebox.draglistview.swipe.ListSwipeItem rootItem;

    public long pendingFlags = -1L;

    public SwipeItemBindingImpl(DataBindingComponent bindingComponent, android.view.View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 7, null, sViewsWithIds));
    }

    private SwipeItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes slot 6 first, then slots 1 to 5, so the divider leads and the rest follow the id
        // table.
        super(bindingComponent, root, 0
                , (android.view.View) bindings[6]
                , (android.widget.ImageView) bindings[1]
                , (android.widget.LinearLayout) bindings[2]
                , (androidx.appcompat.widget.SwitchCompat) bindings[3]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[5]
        );
        // This cast requires the layout root to be a ListSwipeItem; any other root type throws
        // ClassCastException here.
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

    @Override
    public void executeBindings() {
        synchronized (this) {
            pendingFlags = 0;
        }
    }
}
