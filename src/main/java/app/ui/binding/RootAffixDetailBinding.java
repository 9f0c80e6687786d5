/*
 * Finds a detail panel's views by id in a constraint-layout root: a show-detail button, a linear
 * layout and three text views. It passes them to its superclass, tags the root and marks the
 * binding dirty. With no variables or observed fields, executeBindings only clears the mark.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.melrizo.wordlist.R;

import androidx.databinding.DataBindingComponent;

public class RootAffixDetailBinding extends ActionTextBaseBinding {

    /**
     * The ids take slots 1 to 5 in table order; slot 0, the root, is not listed.
     */
    public static final SparseIntArray viewIds = new SparseIntArray();
    public final ConstraintLayout mboundView0;

    static {
        viewIds.put(R.id.btn_show_detail, 1);
        viewIds.put(R.id.linearLayout3, 2);
        viewIds.put(R.id.tv_root_affix, 3);
        viewIds.put(R.id.tv_struct_type, 4);
        viewIds.put(R.id.tv_item_meaning, 5);
    }

    public RootAffixDetailBinding(DataBindingComponent bindingComponent, View root) {
        // Six slots: the five ids plus the root.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, viewIds));
    }

    private RootAffixDetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order passed on is button, then linearLayout3, then tv_item_meaning from slot 5,
        // tv_root_affix from slot 3 and tv_struct_type from slot 4. All three are TextView, so
        // swapping these indices would put text in the wrong view without any error.
        super(bindingComponent, root, 0, (Button) bindings[1], (LinearLayout) bindings[2], (TextView) bindings[5], (TextView) bindings[3], (TextView) bindings[4]);
        this.mboundView0 = (ConstraintLayout) bindings[0];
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
