/*
 * Concrete binding for the review card layout, built on CardTextBaseBinding. The constructor maps
 * a nine-slot view array through VIEW_INDEXES. It then passes the barriers, container, card,
 * detail layout, guideline and the three text views to the base in that base's parameter order.
 * Slot 0, the card view, is reached through the inherited cardView field. After construction the
 * binding is marked dirty and a rebind is queued; executeBindings only resets the flags.
 */
package app.ui.binding;

import com.melrizo.wordlist.R;

public class ReviewCardBindingImpl extends CardTextBaseBinding {

    /**
     * Slots 1 to 8 hold the detail layout, the container, the word text, the know and not-know
     * texts, two barriers and the guideline.
     */
    public static final android.util.SparseIntArray VIEW_INDEXES = new android.util.SparseIntArray();
    static {
        VIEW_INDEXES.put(R.id.cl_word_detail, 1);
        VIEW_INDEXES.put(R.id.card_stack_view_container, 2);
        VIEW_INDEXES.put(R.id.tv_word, 3);
        VIEW_INDEXES.put(R.id.tv_know, 4);
        VIEW_INDEXES.put(R.id.tv_not_know, 5);
        VIEW_INDEXES.put(R.id.barrier2, 6);
        VIEW_INDEXES.put(R.id.barrier4, 7);
        VIEW_INDEXES.put(R.id.guideline6, 8);
    }

    public long dirtyFlags = -1L;
    public ReviewCardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, null, VIEW_INDEXES));
    }
    private ReviewCardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // The argument order must match the base constructor: slots 6 and 7 are the barriers, slot
        // 0 is the card and slot 3 is the word text. Reordering VIEW_INDEXES means changing these
        // indexes too.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Barrier) bindings[6]
            , (androidx.constraintlayout.widget.Barrier) bindings[7]
            , (android.widget.FrameLayout) bindings[2]
            , (androidx.cardview.widget.CardView) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.constraintlayout.widget.Guideline) bindings[8]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
        );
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
