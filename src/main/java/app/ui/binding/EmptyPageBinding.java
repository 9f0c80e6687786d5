/*
 * Binds a layout that shows an empty-state block (image, text and two guidelines inside a
 * ConstraintLayout) next to a RecyclerView, under a ConstraintLayout root. The constructor maps
 * six ids into slots of one array, passes them to RecyclerBaseBinding and keeps the root in
 * rootLayout3. The dirty bit, guarded by this object's monitor, is set at construction and by
 * invalidateAll, cleared by executeBindings and reported by hasPendingBindings.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import androidx.databinding.DataBindingComponent;

import com.melrizo.wordlist.R;

public class EmptyPageBinding extends RecyclerBaseBinding {

    /**
     * Ids take slots 1 to 6 as put below; slot 0 stays for the root.
     */
    public static final SparseIntArray idToIndex =
            new SparseIntArray();

    public long dirtyFlags = -1;

    public final ConstraintLayout rootLayout3;

    static {
        idToIndex.put(R.id.cl_empty_page, 1);
        idToIndex.put(R.id.imageView7, 2);
        idToIndex.put(R.id.textView24, 3);
        idToIndex.put(R.id.guideline17, 4);
        idToIndex.put(R.id.guideline16, 5);
        idToIndex.put(R.id.recyclerView, 6);
    }

    public EmptyPageBinding(final DataBindingComponent component, final View root) {
        // 7 slots: the root plus six ids.
        this(component, root, ViewDataBinding.mapBindings(component, root, 7, null, idToIndex));
    }

    private EmptyPageBinding(final DataBindingComponent component, final View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not the slot order: cl_empty_page (slot
        // 1), guideline16 (slot 5), guideline17 (slot 4), imageView7 (slot 2), recyclerView (slot
        // 6), textView24 (slot 3).
        super(component, root, 0,
                (ConstraintLayout) bindings[1], (Guideline) bindings[5],
                (Guideline) bindings[4], (ImageView) bindings[2],
                (RecyclerView) bindings[6], (TextView) bindings[3]);


        // The root is not passed upward, so this class keeps it and clears the tag the mapping
        // step used.
        this.rootLayout3 = (ConstraintLayout) bindings[0];
        this.rootLayout3.setTag(null);

        // Stores this binding on the root view so it can be found from that view.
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
