/*
 * Concrete data binding for a word list row with a check box, word and meaning text views and a
 * divider, and no variables. mapBindings fills a five-slot array whose slot 0 is cast to
 * ConstraintLayout. The other slots follow sViewsWithIds and feed the superclass constructor.
 * invalidateAll, hasPendingBindings and executeBindings share one lock-guarded dirty-flag word
 * that starts fully set.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.melrizo.wordlist.R;

public class WordItemBinding3 extends CheckBoxRowBindingBase {

    /**
     * Slots 1 to 4 must match the casts in the private constructor; slot 0 is not listed.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.check_box_select_word, 1);
        sViewsWithIds.put(R.id.tv_word, 2);
        sViewsWithIds.put(R.id.tv_meaning, 3);
        sViewsWithIds.put(R.id.divider, 4);
    }

    public WordItemBinding3(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Five slots: slot 0 plus the four ids above, with no included layouts.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private WordItemBinding3(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument order is set by the superclass constructor, so slot 1 goes first and slot 0
        // second; a wrong view type throws ClassCastException.
        super(bindingComponent, root, 0
                , (com.google.android.material.checkbox.MaterialCheckBox) bindings[1]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
                , (android.view.View) bindings[4]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[2]
        );
        // Clears the tag on the superclass's tabLayout view after mapping, then ties the root view
        // to this binding.
        this.tabLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only flag; setting it and calling requestRebind schedules one pass.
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
    public boolean setVariable(int variableId, Object variable)  {
        // Accepts any variable id without storing a value.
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
            // Zeroing the flags is the whole pass, since the row binds no expressions.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
