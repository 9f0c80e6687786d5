/*
 * Binds a constraint-layout screen holding a progress bar, a toolbar and a fast-scroll recycler
 * view, exposing them through ProgressRecyclerToolbarBinding. A static inflate helper builds the
 * screen through DataBindingUtil. The constructors map views by id, tag the root and mark the
 * binding dirty, and executeBindings only clears that mark because nothing is bound.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.l4digital.fastscroll.FastScrollRecyclerView;
import com.melrizo.wordlist.R;

import androidx.databinding.DataBindingComponent;

public class ProgressRecyclerBinding extends ProgressRecyclerToolbarBinding {
    public static ProgressRecyclerBinding inflate(android.view.LayoutInflater inflater) {
        // A null parent with attachToRoot false gives the caller a detached root, which it must
        // add to a hierarchy itself.
        return androidx.databinding.DataBindingUtil.inflate(inflater, com.melrizo.wordlist.R.layout.fragment_root_affix_list, null, false);
    }


    /**
     * progressBar takes slot 1, toolbar slot 2 and recyclerView slot 3; the unlisted slot 0 is the
     * root.
     */
    public static final SparseIntArray viewIds = new SparseIntArray();
    public final ConstraintLayout mboundView0;

    static {
        viewIds.put(R.id.progressBar, 1);
        viewIds.put(R.id.toolbar, 2);
        viewIds.put(R.id.recyclerView, 3);
    }

    public ProgressRecyclerBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, viewIds));
    }

    private ProgressRecyclerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed as progress bar, recycler view, toolbar to match the superclass
        // parameters, so slot 3 comes before slot 2.
        super(bindingComponent, root, 0, (ProgressBar) bindings[1], (FastScrollRecyclerView) bindings[3], (Toolbar) bindings[2]);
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
            // Returns true for any id and value, null included, without storing anything.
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
