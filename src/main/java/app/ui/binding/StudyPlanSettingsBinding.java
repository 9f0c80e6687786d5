/*
 * Binds a study-plan settings form under a ConstraintLayout root: a button, a title, two dividers,
 * four grouped sections with guidelines and labels, an edit field for the plan name, a word-order
 * text and two WheelView pickers. The constructor maps nineteen ids into one array, passes the
 * views to ExamSettingFieldsBinding in its parameter order, keeps the root in rootLayout and
 * registers the binding on that view. A dirty bit guarded by this object's monitor is set at
 * construction and by invalidateAll, cleared by executeBindings and reported by
 * hasPendingBindings.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.DataBindingComponent;

import com.contrarywind.view.WheelView;
import com.melrizo.wordlist.R;

public class StudyPlanSettingsBinding extends ExamSettingFieldsBinding {

    /**
     * The nineteen ids take slots 1 to 19 in the order put below; slot 0 is the root.
     */
    public static final SparseIntArray idToIndex =
            new SparseIntArray();

    public long dirtyFlags = -1;

    public final ConstraintLayout rootLayout;

    static {
        idToIndex.put(R.id.button, 1);
        idToIndex.put(R.id.title, 2);
        idToIndex.put(R.id.divider1, 3);
        idToIndex.put(R.id.divider2, 4);
        idToIndex.put(R.id.constraintLayout4, 5);
        idToIndex.put(R.id.textView8, 6);
        idToIndex.put(R.id.guideline9, 7);
        idToIndex.put(R.id.wv_repeat_count, 8);
        idToIndex.put(R.id.constraintLayout3, 9);
        idToIndex.put(R.id.textView15, 10);
        idToIndex.put(R.id.study_plan_name, 11);
        idToIndex.put(R.id.guideline3, 12);
        idToIndex.put(R.id.constraintLayout7, 13);
        idToIndex.put(R.id.guideline5, 14);
        idToIndex.put(R.id.tv_word_order_type, 15);
        idToIndex.put(R.id.constraintLayout2, 16);
        idToIndex.put(R.id.textView7, 17);
        idToIndex.put(R.id.guideline2, 18);
        idToIndex.put(R.id.wv_group_word_count, 19);
    }

    public StudyPlanSettingsBinding(final DataBindingComponent component, final View root) {
        // 20 slots: the root plus the nineteen ids.
        this(component, root, ViewDataBinding.mapBindings(component, root, 20, null, idToIndex));
    }

    private StudyPlanSettingsBinding(final DataBindingComponent component, final View root, Object[] bindings) {
        // Arguments are grouped by view type, so slots are picked out of order: the four sections
        // come from slots 16, 9, 5 and 13, the four guidelines from 18, 12, 14 and 7,
        // study_plan_name (slot 11) is the edit field, and the two wheels are wv_group_word_count
        // (slot 19) then wv_repeat_count (slot 8).
        super(component, root, 0,
                (Button) bindings[1], (ConstraintLayout) bindings[16], (ConstraintLayout) bindings[9],
                (ConstraintLayout) bindings[5], (ConstraintLayout) bindings[13], (View) bindings[3], (View) bindings[4],
                (Guideline) bindings[18], (Guideline) bindings[12], (Guideline) bindings[14], (Guideline) bindings[7],
                (AppCompatEditText) bindings[11], (TextView) bindings[10], (TextView) bindings[17],
                (TextView) bindings[6], (TextView) bindings[2], (TextView) bindings[15],
                (WheelView) bindings[19], (WheelView) bindings[8]);


        // The root is not among the superclass arguments, so this class keeps it and clears the
        // tag the mapping step used.
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);

        // Lets DataBindingUtil find this binding from the root view.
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
