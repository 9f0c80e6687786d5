/*
 * Binds a row with a lemma text, two change texts and a divider under a ConstraintLayout root. The
 * constructor maps four ids into one array, passes the views to TextTripleBaseBinding, keeps the
 * root in rootLayout and registers the binding on it. A dirty bit, guarded by this object's
 * monitor, is set at construction and by invalidateAll, cleared by executeBindings and reported by
 * hasPendingBindings.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.DataBindingComponent;

import com.melrizo.wordlist.R;

public class WordChangeBinding extends TextTripleBaseBinding {

    /**
     * tv_lemma takes slot 1, tv_change_1 slot 2, tv_change_2 slot 3 and the divider slot 4; slot 0
     * is the root.
     */
    public static final SparseIntArray idToIndex =
            new SparseIntArray();

    public long dirtyFlags = -1;

    public final ConstraintLayout rootLayout;

    static {
        idToIndex.put(R.id.tv_lemma, 1);
        idToIndex.put(R.id.tv_change_1, 2);
        idToIndex.put(R.id.tv_change_2, 3);
        idToIndex.put(R.id.divider, 4);
    }

    public WordChangeBinding(final DataBindingComponent component, final View root) {
        // 5 slots: the root plus four ids.
        this(component, root, ViewDataBinding.mapBindings(component, root, 5, null, idToIndex));
    }

    private WordChangeBinding(final DataBindingComponent component, final View root, Object[] bindings) {
        // Arguments follow the superclass order: divider (slot 4) first, then tv_change_1 (slot
        // 2), tv_change_2 (slot 3), and tv_lemma (slot 1) last.
        super(component, root, 0,
                (View) bindings[4], (TextView) bindings[2],
                (TextView) bindings[3], (TextView) bindings[1]);


        // The root is not passed upward, so it is cast and kept here, and the tag the mapping step
        // used is cleared.
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);

        this.setRootTag(root);

        synchronized(this) {
            dirtyFlags = 0x1L;
        }
        // Schedules a pending-bindings pass; executeBindings only resets the dirty bit.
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
