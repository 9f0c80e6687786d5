/*
 * Binds a list item with two text views and a divider in a constraint-layout root, finding them by
 * id and passing them to the superclass. Construction tags the root and marks the binding dirty.
 * Since no variables are bound, executeBindings just clears the mark.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.melrizo.wordlist.R;

import androidx.databinding.DataBindingComponent;

public class RootAffixGroupItemBinding extends TwoTextBaseBinding {

    public static final SparseIntArray viewIds = new SparseIntArray();
    public final ConstraintLayout mboundView0;

    static {
        viewIds.put(R.id.tv_root_affix_group, 1);
        viewIds.put(R.id.tv_root_affix_group_meaning, 2);
        // The divider is mapped by id like the text views, though it is a plain View.
        viewIds.put(R.id.divider, 3);
    }

    public RootAffixGroupItemBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, viewIds));
    }

    private RootAffixGroupItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The divider from slot 3 goes first, then the group text from slot 1 and its meaning from
        // slot 2. Because the divider is cast only to View, any view type in the layout fits.
        super(bindingComponent, root, 0, (View) bindings[3], (TextView) bindings[1], (TextView) bindings[2]);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets a single dirty bit; hasPendingBindings stays true until executeBindings
                // runs.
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
