/*
 * Binding for the spell-by-pronunciation card, built on SpellCardBinding. The constructor maps a
 * ten-slot array through sViewsWithIds, passes nine views in that base's parameter order, keeps
 * the slot-0 card view and queues a rebind. Slot 1, the pronounce image, becomes pronounceButton.
 * Nothing is bound to variables, so a rebind only clears dirtyFlags.
 */
package app.ui.binding;

import android.view.View;

import com.melrizo.wordlist.R;

public class SpellPronounceBindingImpl extends SpellCardBinding {

    /**
     * The pronounce image is slot 1, actions layout 2, show-detail button 3, image 4, interval bar
     * 5, spell layout 6, submit text 7, input layout 8 and word input 9.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.pronounce, 1);
        sViewsWithIds.put(R.id.cl_spell_actions, 2);
        sViewsWithIds.put(R.id.btn_show_detail, 3);
        sViewsWithIds.put(R.id.iv_spell_word, 4);
        sViewsWithIds.put(R.id.review_interval_bar, 5);
        sViewsWithIds.put(R.id.cl_spell, 6);
        sViewsWithIds.put(R.id.tv_submit, 7);
        sViewsWithIds.put(R.id.textInputLayout, 8);
        sViewsWithIds.put(R.id.et_word, 9);
    }
    public final com.google.android.material.card.MaterialCardView mboundView0;

    public SpellPronounceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, null, sViewsWithIds));
    }
    private SpellPronounceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Worked mapping: bindings[9] (et_word) becomes wordInput and bindings[5]
        // (review_interval_bar) becomes intervalBar. bindings[8] fills the input layout parameter,
        // which the base drops.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (com.google.android.material.textfield.TextInputEditText) bindings[9]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[1]
            , (com.google.android.material.progressindicator.LinearProgressIndicator) bindings[5]
            , (com.google.android.material.textfield.TextInputLayout) bindings[8]
            , (android.widget.TextView) bindings[7]
        );
        this.mboundView0 = (com.google.android.material.card.MaterialCardView) bindings[0];
        // Clearing the card's tag and then calling setRootTag ties this binding to the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Field initializers run right after the base constructor returns, so this value
                // of 1 replaces the all-bits initial value.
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
