/*
 * Concrete data binding for a word test card layout that has no variables or expressions. The
 * public constructor lets ViewDataBinding.mapBindings walk the root view and fill a nine-slot
 * array. The private constructor then casts those slots into the superclass's view parameters. A
 * single dirty-flag word tracks pending work: invalidateAll sets it, hasPendingBindings reads it
 * and executeBindings clears it, each under the instance lock.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.melrizo.wordlist.R;

public class TestWordCardBinding extends WordCardBindingBase {

    /**
     * Maps each layout view id to its slot in the bindings array; slots 1 to 8 match the casts in
     * the private constructor, and slot 0 is not in this table.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cl_test_word, 1);
        sViewsWithIds.put(R.id.tv_test_word, 2);
        sViewsWithIds.put(R.id.tv_test_word_tint, 3);
        sViewsWithIds.put(R.id.cl_word_detail, 4);
        sViewsWithIds.put(R.id.card_stack_view_container, 5);
        sViewsWithIds.put(R.id.tv_word, 6);
        sViewsWithIds.put(R.id.tv_know, 7);
        sViewsWithIds.put(R.id.tv_not_know, 8);
    }

    public TestWordCardBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Nine is the array size, slot 0 plus the eight ids above; null tells mapBindings there
        // are no included layouts.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
    }

    private TestWordCardBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0 because nothing observable is bound; a cast that does not match the
        // view type in the layout throws ClassCastException here.
        super(bindingComponent, root, 0
                , (android.widget.FrameLayout) bindings[5]
                , (androidx.cardview.widget.CardView) bindings[0]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
                , (android.widget.TextView) bindings[7]
                , (android.widget.TextView) bindings[8]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[6]
        );
        // Clears the tag left on this view after mapBindings has used it; setRootTag then records
        // this binding on the root view.
        this.cardView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The field starts with all 64 bits set; this narrows it to bit 0, the only bit in
                // use, and requestRebind schedules a pass.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any non-zero value means a rebind is pending; reading under the lock pairs with the
            // locked writes in invalidateAll and executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Reports any variable id as handled while storing nothing.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no change ever asks for a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        // With nothing to bind, a pass only resets the flags to zero, after which
        // hasPendingBindings returns false.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
