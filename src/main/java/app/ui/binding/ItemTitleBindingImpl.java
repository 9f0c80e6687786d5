/*
 * Concrete binding for the item title layout. The constructor maps a four-slot view array through
 * VIEW_INDEXES, passes the divider, order layout and title text to the base, keeps the root
 * constraint layout itself and queues a full rebind. Nothing is bound to variables, so a rebind
 * only resets dirtyFlags to zero.
 */
package app.ui.binding;

import com.melrizo.wordlist.R;

public class ItemTitleBindingImpl extends ItemTitleBinding {

    /**
     * The title goes to slot 1, the divider to slot 2 and the order layout to slot 3; slot 0 holds
     * the root.
     */
    public static final android.util.SparseIntArray VIEW_INDEXES = new android.util.SparseIntArray();
    static {
        VIEW_INDEXES.put(R.id.title, 1);
        VIEW_INDEXES.put(R.id.divider, 2);
        VIEW_INDEXES.put(R.id.linear_layout_order, 3);
    }

    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    /**
     * Nonzero means a rebind is pending. It is -1 at construction, 1 after invalidateAll and 0
     * after executeBindings.
     */
    public long dirtyFlags = -1L;
    public ItemTitleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, VIEW_INDEXES));
    }
    private ItemTitleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.view.View) bindings[2]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.TextView) bindings[1]
        );
        // The root is stored here rather than in the base, which has no field for it.
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }
}
