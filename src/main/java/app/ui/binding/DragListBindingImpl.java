/*
 * Binds the fragment_order_list layout. The static table maps three view ids to slots, the public
 * constructor has mapBindings fill an array from the view tree, and the private constructor casts
 * those slots into the base class fields. A pending-flag word tracks whether a rebind is due:
 * invalidateAll raises it and requests a rebind, executeBindings clears it, and hasPendingBindings
 * reads it under the same lock.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;

public class DragListBindingImpl extends DragListBinding {
    public static DragListBindingImpl inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return androidx.databinding.DataBindingUtil.inflate(inflater, com.melrizo.wordlist.R.layout.fragment_order_list, root, attachToRoot);
    }


    /**
     * Keys are view ids and values are indexes into the bindings array; index 0 is kept for the
     * root, so three ids need an array of four.
     */
    public static final android.util.SparseIntArray sViewsWithIds;

    static {

        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.melrizo.wordlist.R.id.linear_layout, 1);
        sViewsWithIds.put(com.melrizo.wordlist.R.id.toolbar, 2);
        sViewsWithIds.put(com.melrizo.wordlist.R.id.dragListView, 3);
    }

    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    /**
     * Nonzero means a rebind is pending; it starts at -1, and the constructor's invalidateAll sets
     * it to 1.
     */
    public long pendingFlags = -1L;

    public DragListBindingImpl(DataBindingComponent bindingComponent,
                               android.view.View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 4, null, sViewsWithIds));
    }

    private DragListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (com.woxthebox.draglistview.DragListView) bindings[3], (LinearLayout) bindings[1]
                , (androidx.appcompat.widget.Toolbar) bindings[2]
        );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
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
