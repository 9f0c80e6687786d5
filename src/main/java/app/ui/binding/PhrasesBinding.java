/*
 * Finds a constraint-layout root, a button and a linear layout by id, and exposes the last two
 * through ButtonContainerBinding. The constructors map, cast and tag the views, then mark the
 * binding dirty. Since nothing is bound, executeBindings just clears the mark, and
 * hasPendingBindings reports whether that has happened yet.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.melrizo.wordlist.R;

import androidx.databinding.DataBindingComponent;

public class PhrasesBinding extends ButtonContainerBinding {

    public static final SparseIntArray viewIds = new SparseIntArray();
    public final ConstraintLayout mboundView0;

    static {
        viewIds.put(R.id.btn_show_all_phrases, 1);
        viewIds.put(R.id.linearLayout, 2);
    }

    public PhrasesBinding(DataBindingComponent bindingComponent, View root) {
        // Three slots: the root in slot 0, btn_show_all_phrases in 1 and linearLayout in 2.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, viewIds));
    }

    private PhrasesBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1 fills button and slot 2 fills container; slot 0 is kept here as mboundView0.
        super(bindingComponent, root, 0, (Button) bindings[1], (LinearLayout) bindings[2]);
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
            // True from invalidateAll until executeBindings resets the flag to 0.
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
        // The local field count is 0, so no observable is watched and a change never triggers a
        // rebind.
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
