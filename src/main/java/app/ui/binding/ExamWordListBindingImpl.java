/*
 * Concrete binding for the exam word list layout. The public constructor maps the inflated view
 * tree into a three-slot array using VIEW_INDEXES, hands the slots to the base constructor and
 * marks the whole binding dirty. No variables or observable fields are bound, so executeBindings
 * only clears the dirty flags.
 */
package app.ui.binding;

import com.melrizo.wordlist.R;

public class ExamWordListBindingImpl extends ExamWordListBinding {

    /**
     * Maps view ids to slots in the mapped array; slot 0 is left for the root layout.
     */
    public static final android.util.SparseIntArray VIEW_INDEXES = new android.util.SparseIntArray();
    static {
        VIEW_INDEXES.put(R.id.toolbar, 1);
        VIEW_INDEXES.put(R.id.exam_word_list, 2);
    }

    /**
     * Starts at -1 so a new binding reports pending work; invalidateAll sets it to 1 and
     * executeBindings sets it to 0.
     */
    public long dirtyFlags = -1L;
    public ExamWordListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, VIEW_INDEXES));
    }
    private ExamWordListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // Slot 0 is the root constraint layout, slot 1 the toolbar and slot 2 the fast-scroll
        // list, matching VIEW_INDEXES.
        super(bindingComponent, root, 0
            , (com.l4digital.fastscroll.FastScrollRecyclerView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.appcompat.widget.Toolbar) bindings[1]
        );
        // Clears the root's layout tag after mapping, then setRootTag links this binding to the
        // root view.
        this.rootLayout.setTag(null);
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
