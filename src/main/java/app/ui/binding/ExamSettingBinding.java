/*
 * Binds the exam-setting layout. The static viewIdMap gives each view id a slot, mapBindings fills
 * a 17-slot array from the inflated tree, and the private constructor casts those slots into
 * WheelPickerBinding and rootLayout. dirtyFlags marks a pending pass: invalidateAll sets it,
 * executeBindings clears it and hasPendingBindings reports it. Because setVariable stores nothing
 * and onFieldChange reports no change, a pass only resets the flag.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;

import com.contrarywind.view.WheelView;
import com.melrizo.wordlist.R;

public class ExamSettingBinding extends WheelPickerBinding {
    /**
     * Maps view ids to array slots for mapBindings; slot 0 is left to the root layout, so the ids
     * use slots 1 through 16.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();

    public final ConstraintLayout rootLayout;

    public long dirtyFlags = -1;

    static {
        viewIdMap.put(R.id.divider1, 1);
        viewIdMap.put(R.id.constraintLayout5, 2);
        viewIdMap.put(R.id.guideline1, 3);
        viewIdMap.put(R.id.sp_exam_type, 4);
        viewIdMap.put(R.id.textView6, 5);
        viewIdMap.put(R.id.button, 6);
        viewIdMap.put(R.id.title, 7);
        viewIdMap.put(R.id.constraintLayout2, 8);
        viewIdMap.put(R.id.guideline2, 9);
        viewIdMap.put(R.id.textView7, 10);
        viewIdMap.put(R.id.wv_group_word_count, 11);
        viewIdMap.put(R.id.constraintLayout4, 12);
        viewIdMap.put(R.id.guideline3, 13);
        viewIdMap.put(R.id.textView8, 14);
        viewIdMap.put(R.id.wv_repeat_count, 15);
        viewIdMap.put(R.id.divider2, 16);
    }

    public ExamSettingBinding(DataBindingComponent bindingComponent, View root) {
        // The count of 17 must be one more than the highest slot in viewIdMap, 16 for
        // R.id.divider2, or that slot would fall outside the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, null, viewIdMap));
    }

    // Takes the views found once by mapBindings
    private ExamSettingBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the superclass parameter order, not slot order; for example, the Button
        // comes from slot 6 (R.id.button) and the two WheelViews come from slots 11 and 15.
        super(bindingComponent, root, 0,
                (Button) bindings[6],
                (ConstraintLayout) bindings[8],
                (ConstraintLayout) bindings[12],
                (ConstraintLayout) bindings[2],
                (View) bindings[1],
                (View) bindings[16],
                (Guideline) bindings[3],
                (Guideline) bindings[9],
                (Guideline) bindings[13],
                (Spinner) bindings[4],
                (TextView) bindings[5],
                (TextView) bindings[10],
                (TextView) bindings[14],
                (TextView) bindings[7],
                (WheelView) bindings[11],
                (WheelView) bindings[15]);
        this.rootLayout = (ConstraintLayout) bindings[0];
        // Clears the tag that mapBindings read on the root layout; setRootTag then stores this
        // binding on root so it can be found from the view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 1;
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
        // Returns false for every field, so no field change ever triggers a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }
}
