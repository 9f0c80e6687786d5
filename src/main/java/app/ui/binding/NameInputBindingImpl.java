/*
 * Concrete binding for the name input layout. The constructor maps a two-slot array through
 * VIEW_INDEXES, gives slot 1 to the base as the text input, keeps slot 0 as the root layout and
 * queues a rebind. With no variables or observed fields, a rebind only clears the dirty flags.
 */
package app.ui.binding;

import com.melrizo.wordlist.R;

public class NameInputBindingImpl extends NameInputBinding {

    public static final android.util.SparseIntArray VIEW_INDEXES = new android.util.SparseIntArray();
    static {
        VIEW_INDEXES.put(R.id.name, 1);
    }

    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    /**
     * Read and written under the instance lock; hasPendingBindings reports true while it is
     * nonzero.
     */
    public long dirtyFlags = -1L;
    public NameInputBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, VIEW_INDEXES));
    }
    private NameInputBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.textfield.TextInputEditText) bindings[1]
        );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clearing the root's tag after mapping and then calling setRootTag lets DataBindingUtil
        // find this binding from the root view.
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
