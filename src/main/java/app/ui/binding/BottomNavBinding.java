/*
 * Binds a layout's views by id. The public constructor gathers them with mapBindings into a
 * three-slot array, and the private one casts the slots and passes them to BottomNavBaseBinding,
 * then keeps slot 0 as the root ConstraintLayout. The only instance state besides the views is
 * mDirtyFlags: invalidateAll sets it, executeBindings clears it and hasPendingBindings tests it,
 * each under the object's lock.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.melrizo.wordlist.R;

@SuppressWarnings("unchecked")
public class BottomNavBinding extends BottomNavBaseBinding {

    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public BottomNavBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings must run first because its array is the private constructor's argument. Size
        // 3 is the root slot plus the two ids in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private BottomNavBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (androidx.fragment.app.FragmentContainerView) bindings[1]
                , (com.google.android.material.bottomnavigation.BottomNavigationView) bindings[2]
        );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // The field's all-ones start value becomes 1 here and a rebind is requested, so
        // hasPendingBindings is true until executeBindings runs.
        invalidateAll();
    }

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // The ids fix the slots: bottom_nav_fragment goes to 1 and bottomNavigationView to 2,
        // matching the casts in the private constructor.
        sViewsWithIds.put(R.id.bottom_nav_fragment, 1);
        sViewsWithIds.put(R.id.bottomNavigationView, 2);
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for any id and stores nothing.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
