/*
 * Concrete test card binding. The public constructor maps a fifteen-slot view array from
 * VIEW_INDEXES, and the private one casts each slot and passes it to TestCardBinding in that
 * class's parameter order. The root card arrives as slot 0 and is reached through the inherited
 * cardView field. Construction clears the root tag, links the binding to the root and marks it
 * dirty; with no variables or observed fields, executeBindings only zeroes the flags.
 */
package app.ui.binding;

import com.melrizo.wordlist.R;

public class TestCardBindingImpl extends TestCardBinding {

    /**
     * Ids for slots 1 to 14; slot 0 is the root card, so mapBindings needs a count of 15.
     */
    public static final android.util.SparseIntArray VIEW_INDEXES = new android.util.SparseIntArray();
    static {
        VIEW_INDEXES.put(R.id.cl_word_detail, 1);
        VIEW_INDEXES.put(R.id.card_stack_view_container, 2);
        VIEW_INDEXES.put(R.id.tv_word, 3);
        VIEW_INDEXES.put(R.id.cl_test_meaning, 4);
        VIEW_INDEXES.put(R.id.et_input_word, 5);
        VIEW_INDEXES.put(R.id.tv_test_translation, 6);
        VIEW_INDEXES.put(R.id.guideline11, 7);
        VIEW_INDEXES.put(R.id.guideline10, 8);
        VIEW_INDEXES.put(R.id.guideline12, 9);
        VIEW_INDEXES.put(R.id.guideline13, 10);
        VIEW_INDEXES.put(R.id.btn_show_detail, 11);
        VIEW_INDEXES.put(R.id.btn_confirm, 12);
        VIEW_INDEXES.put(R.id.tv_know, 13);
        VIEW_INDEXES.put(R.id.tv_not_know, 14);
    }

    /**
     * -1 before invalidateAll runs, 1 after it and 0 once executeBindings has run.
     */
    public long dirtyFlags = -1L;
    public TestCardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, null, VIEW_INDEXES));
    }
    private TestCardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // The guideline slots are not in id order: guideline11 is slot 7 and guideline10 is slot
        // 8. So the eighth argument, guideline10, reads bindings[8], and the two must not be
        // swapped.
        super(bindingComponent, root, 0
            , (com.google.android.material.button.MaterialButton) bindings[12]
            , (com.google.android.material.button.MaterialButton) bindings[11]
            , (android.widget.FrameLayout) bindings[2]
            , (androidx.cardview.widget.CardView) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.EditText) bindings[5]
            , (androidx.constraintlayout.widget.Guideline) bindings[8]
            , (androidx.constraintlayout.widget.Guideline) bindings[7]
            , (androidx.constraintlayout.widget.Guideline) bindings[9]
            , (androidx.constraintlayout.widget.Guideline) bindings[10]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[3]
        );
        // Clears the card's layout tag after mapping, then setRootTag links this binding to the
        // root view.
        this.cardView.setTag(null);
        setRootTag(root);
        invalidateAll();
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

    @Override
    public void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }
}
