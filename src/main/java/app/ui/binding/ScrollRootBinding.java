/*
 * Binds a layout whose root is a scroll view wrapping a linear layout, exposing the inner layout
 * through ContainerBinding as container and the scroll view as mboundView0. Construction maps
 * both, tags the root and marks the binding dirty, and executeBindings only clears the mark.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.databinding.ViewDataBinding;

import com.melrizo.wordlist.R;

import androidx.databinding.DataBindingComponent;

public class ScrollRootBinding extends ContainerBinding {

    public static final SparseIntArray viewIds = new SparseIntArray();
    public final ScrollView mboundView0;

    static {
        // The id named root belongs to the inner linear layout in slot 1, not to the root view,
        // which sits in slot 0.
        viewIds.put(R.id.root, 1);
    }

    public ScrollRootBinding(DataBindingComponent bindingComponent, View root) {
        // Two slots: the scroll view and the one listed id.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, viewIds));
    }

    private ScrollRootBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (LinearLayout) bindings[1]);
        this.mboundView0 = (ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        boolean variableSet = true;
            // Accepts any id or value, null included, and keeps nothing.
            return variableSet;
    }


    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;

}
