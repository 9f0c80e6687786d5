/*
 * Binds a root layout that hosts a fragment container. mapBindings fills two slots, the
 * ConstraintLayout root at 0 and R.id.fragment at 1, and both go to BaseRootBinding, which stores
 * the root as rootLayout. dirtyFlags follows the same cycle: invalidateAll sets it and requests a
 * pass, and executeBindings clears it.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.fragment.app.FragmentContainerView;

import com.melrizo.wordlist.R;

public class RootFragmentBinding extends BaseRootBinding {
    public static final SparseIntArray viewIdMap = new SparseIntArray();

    public long dirtyFlags = -1;

    static {
        viewIdMap.put(R.id.fragment, 1);
    }

    public RootFragmentBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, viewIdMap));
    }

    // Takes the views found once by mapBindings
    private RootFragmentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // BaseRootBinding assigns rootLayout from its last argument, slot 0, so rootLayout is
        // already set when the next line clears its tag.
        super(bindingComponent, root, 0,
                (FragmentContainerView) bindings[1],
                (ConstraintLayout) bindings[0]);
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reports true from construction until the first executeBindings, because invalidateAll
        // leaves the flag at 1.
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // There are no variables to set, and every id is answered with true.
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
