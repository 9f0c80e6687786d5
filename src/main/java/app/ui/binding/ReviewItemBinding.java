/*
 * Binds the review card layout. mapBindings fills a twelve-slot array from the id table, and the
 * private constructor passes every slot to the parent in the parent's parameter order. The root
 * CardView in slot 0 becomes the parent's cardView rather than a separate root field. The binding
 * then tags the root and schedules a rebind that only clears its dirty flag.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.melrizo.wordlist.R;

public class ReviewItemBinding extends ReviewBinding {

    /**
     * Eleven ids take slots 1 to 11; the twelfth slot, index 0, is left for the root card.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.btn_do_not_know, 1);
        sViewsWithIds.put(R.id.btn_know, 2);
        sViewsWithIds.put(R.id.iv_pronounce, 3);
        sViewsWithIds.put(R.id.word, 4);
        sViewsWithIds.put(R.id.tv_phonetic, 5);
        sViewsWithIds.put(R.id.meaning, 6);
        sViewsWithIds.put(R.id.divider1, 7);
        sViewsWithIds.put(R.id.barrier, 8);
        sViewsWithIds.put(R.id.cl_review_interval, 9);
        sViewsWithIds.put(R.id.review_interval_bar, 10);
        sViewsWithIds.put(R.id.guideline5, 11);
    }

    public ReviewItemBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, null, sViewsWithIds));
    }
    private ReviewItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // An example of the order: slot 8 (barrier) goes first, then slots 1 and 2 for the buttons
        // and slot 9 for cl_review_interval, and slot 4 (word) goes last as wordText.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Barrier) bindings[8]
            , (android.widget.Button) bindings[1]
            , (android.widget.Button) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (android.view.View) bindings[7]
            , (androidx.constraintlayout.widget.Guideline) bindings[11]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (com.google.android.material.progressindicator.LinearProgressIndicator) bindings[10]
            , (androidx.cardview.widget.CardView) bindings[0]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            );
        // The card is the root, so its tag is the one cleared here; setRootTag then attaches this
        // binding to the root view.
        this.cardView.setTag(null);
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
            if (mDirtyFlags != 0) {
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
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
