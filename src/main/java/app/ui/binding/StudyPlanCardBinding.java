/*
 * Finds a study plan card's views by id, with the card itself as root: images, a linear layout,
 * and text views for the name, word count, group word count and repeat count. The views go to the
 * superclass, and its cardView is then untagged. The root is then tagged and the binding marked
 * dirty, and executeBindings only clears that mark.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.melrizo.wordlist.R;

import androidx.databinding.DataBindingComponent;

public class StudyPlanCardBinding extends CardBaseBinding {

    /**
     * Eight ids take slots 1 to 8; slot 0 is the card root, so no separate root field is kept.
     */
    public static final SparseIntArray viewIds = new SparseIntArray();

    static {
        viewIds.put(R.id.iv_main_study_plan, 1);
        viewIds.put(R.id.iv_cover, 2);
        viewIds.put(R.id.iv_more, 3);
        viewIds.put(R.id.linearLayout4, 4);
        viewIds.put(R.id.tv_study_plan_name, 5);
        viewIds.put(R.id.tv_word_count, 6);
        viewIds.put(R.id.tv_group_word_count, 7);
        viewIds.put(R.id.tv_repeat_count, 8);
    }

    public StudyPlanCardBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, null, viewIds));
    }

    private StudyPlanCardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 leads as a CardView, then iv_cover from slot 2 before iv_main_study_plan from
        // slot 1, then iv_more from 3 and linearLayout4 from 4. The texts follow as slots 7, 8, 5
        // and 6: group word count, repeat count, name, word count.
        super(bindingComponent, root, 0, (CardView) bindings[0], (ImageView) bindings[2], (ImageView) bindings[1], (ImageView) bindings[3],
                (LinearLayout) bindings[4], (TextView) bindings[7], (TextView) bindings[8], (TextView) bindings[5], (TextView) bindings[6]);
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
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        // Any variableId returns true, and the value is dropped.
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
