/*
 * Binds a layout made of a ConstraintLayout root and one ImageView. The constructor maps the view
 * tree once into an indexed array, passes both views to BackgroundBindingBase, tags the root with
 * this binding and sets a dirty bit that schedules a rebind. dirtyFlags is the only state the
 * binding methods share: it is read and written under this object's monitor, set by the
 * constructor and invalidateAll, cleared by executeBindings and tested by hasPendingBindings.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.DataBindingComponent;

import com.melrizo.wordlist.R;

public class BackgroundBinding extends BackgroundBindingBase {

    /**
     * Maps a view id to its slot in the array that mapBindings returns; slot 0 is left for the
     * root, so iv_background takes slot 1.
     */
    public static final SparseIntArray idToIndex =
            new SparseIntArray();

    public long dirtyFlags = -1;

    static {
        idToIndex.put(R.id.iv_background, 1);
    }

    public BackgroundBinding(final DataBindingComponent component, final View root) {
        // The count 2 is one more than the highest slot in idToIndex, so slots 0 and 1 both fit.
        this(component, root, ViewDataBinding.mapBindings(component, root, 2, null, idToIndex));
    }

    private BackgroundBinding(final DataBindingComponent component, final View root, Object[] bindings) {
        super(component, root, 0,
                (ConstraintLayout) bindings[0], (ImageView) bindings[1]);


        // Clears the tag that the mapping step read from the root view.
        this.rootLayout.setTag(null);

        // Stores this binding on the root so DataBindingUtil can find it from the view.
        this.setRootTag(root);

        synchronized(this) {
            dirtyFlags = 0x1L;
        }
        // Schedules a pending-bindings pass, which reaches executeBindings and clears the bit
        // again.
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
            // True from construction or invalidateAll until the next executeBindings.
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
