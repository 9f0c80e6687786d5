/*
 * Binding for the spell-by-meaning card. The constructor maps a ten-slot array through
 * sViewsWithIds, passes nine views to EditBaseBinding in its parameter order, keeps slot 0 as the
 * root card view and queues a rebind. Slot 1 is the meaning text and is passed as a TextView. No
 * variables are bound, so executeBindings only zeroes dirtyFlags.
 */
package app.ui.binding;

import android.view.View;

import com.melrizo.wordlist.R;

public class SpellMeaningBindingImpl extends EditBaseBinding {

    /**
     * Slots 1 to 9 hold the meaning text, actions layout, show-detail button, image, spell layout,
     * submit text, input layout, word input and interval bar.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.meaning, 1);
        sViewsWithIds.put(R.id.cl_spell_actions, 2);
        sViewsWithIds.put(R.id.btn_show_detail, 3);
        sViewsWithIds.put(R.id.iv_spell_word, 4);
        sViewsWithIds.put(R.id.cl_spell, 5);
        sViewsWithIds.put(R.id.tv_submit, 6);
        sViewsWithIds.put(R.id.textInputLayout, 7);
        sViewsWithIds.put(R.id.et_word, 8);
        sViewsWithIds.put(R.id.review_interval_bar, 9);
    }
    /**
     * Root card from slot 0, kept so its tag can be cleared.
     */
    public final com.google.android.material.card.MaterialCardView mboundView0;

    public SpellMeaningBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, null, sViewsWithIds));
    }
    private SpellMeaningBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1 goes into the sixth view position as a TextView. The other arguments follow the
        // same order as the pronounce variant, with different slot numbers.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (com.google.android.material.textfield.TextInputEditText) bindings[8]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (com.google.android.material.progressindicator.LinearProgressIndicator) bindings[9]
            , (com.google.android.material.textfield.TextInputLayout) bindings[7]
            , (android.widget.TextView) bindings[6]
        );
        this.mboundView0 = (com.google.android.material.card.MaterialCardView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting 1 is enough, since only a nonzero value is ever tested.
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
    public boolean setVariable(int variableId, Object variable)  {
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
            this.dirtyFlags = 0;
        }
    }
    // dirty flag
    public  long dirtyFlags = 0xffffffffffffffffL;
}
