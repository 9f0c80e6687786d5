/*
 * Binds a layout whose only bound view is its LinearLayout root. The constructor maps the tree
 * with one slot and no id table, passes the root to SingleLayoutBindingBase as container, tags it
 * and sets a dirty bit that schedules a rebind. That bit, guarded by this object's monitor, is set
 * again by invalidateAll, cleared by executeBindings and reported by hasPendingBindings.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import androidx.databinding.DataBindingComponent;

public class SingleLayoutBinding extends SingleLayoutBindingBase {

    public long dirtyFlags = -1;

    public SingleLayoutBinding(final DataBindingComponent component, final View root) {
        // A count of 1 with no id table leaves only slot 0, the root, which is cast to
        // LinearLayout.
        super(component, root, 0,
                (LinearLayout) ViewDataBinding.mapBindings(component, root, 1, null, null)[0]);


        // container is the root view here, so this clears the tag the mapping step used on the
        // root.
        this.container.setTag(null);

        // Stores this binding on the root so DataBindingUtil can find it.
        this.setRootTag(root);

        synchronized(this) {
            dirtyFlags = 0x1L;
        }
        // Schedules a pending-bindings pass, which reaches executeBindings and clears the bit.
        requestRebind();
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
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


}
