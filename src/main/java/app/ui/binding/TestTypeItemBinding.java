/*
 * Binds a list item with a LinearLayout root holding a TextView and an ImageView. The constructor
 * maps two ids into one array, passes the image, the root and the text to TestTypeItemBindingBase,
 * which keeps the root as container. A dirty bit under this object's monitor is set at
 * construction and by invalidateAll, cleared by executeBindings and reported by
 * hasPendingBindings.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import androidx.databinding.DataBindingComponent;

import com.melrizo.wordlist.R;

public class TestTypeItemBinding extends TestTypeItemBindingBase {

    /**
     * tv_test_type_item takes slot 1 and iv_test_type_item slot 2; slot 0 is the root.
     */
    public static final SparseIntArray idToIndex =
            new SparseIntArray();

    public long dirtyFlags = -1;

    static {
        idToIndex.put(R.id.tv_test_type_item, 1);
        idToIndex.put(R.id.iv_test_type_item, 2);
    }

    public TestTypeItemBinding(final DataBindingComponent component, final View root) {
        // 3 slots: the root plus two ids.
        this(component, root, ViewDataBinding.mapBindings(component, root, 3, null, idToIndex));
    }

    private TestTypeItemBinding(final DataBindingComponent component, final View root, Object[] bindings) {
        // The root from slot 0 goes to the base class as rootLayout, so this class needs no root
        // field of its own.
        super(component, root, 0,
                (ImageView) bindings[2], (LinearLayout) bindings[0],
                (TextView) bindings[1]);


        // container is the root, so this clears the tag the mapping step used on it.
        this.container.setTag(null);

        // Stores this binding on the root view so it can be found from there.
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
