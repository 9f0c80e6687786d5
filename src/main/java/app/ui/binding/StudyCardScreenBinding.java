/*
 * Finds the study card screen's views by id: know and do-not-know buttons, a card stack, two
 * progress indicators, a toolbar, guidelines, images, and text views for due-review time, test
 * data and accuracy. It casts each slot, passes the views to its superclass, keeps the
 * constraint-layout root as mboundView0, tags it and marks the binding dirty. Nothing is bound
 * from variables or observed fields, so executeBindings only clears the dirty mark.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.melrizo.wordlist.R;
import com.yuyakaido.android.cardstackview.CardStackView;

import androidx.databinding.DataBindingComponent;

public class StudyCardScreenBinding extends CardStackBaseBinding2 {

    /**
     * Nineteen ids take slots 1 to 19 in table order; slot 0, which is not listed, is the root.
     */
    public static final SparseIntArray viewIds = new SparseIntArray();
    public final ConstraintLayout mboundView0;

    static {
        viewIds.put(R.id.cl_main, 1);
        viewIds.put(R.id.constraintLayout6, 2);
        viewIds.put(R.id.imageView5, 3);
        viewIds.put(R.id.imageView6, 4);
        viewIds.put(R.id.tv_due_review_time, 5);
        viewIds.put(R.id.textView20, 6);
        viewIds.put(R.id.textView25, 7);
        viewIds.put(R.id.tv_test_data, 8);
        viewIds.put(R.id.textView27, 9);
        viewIds.put(R.id.tv_accuracy, 10);
        viewIds.put(R.id.guideline14, 11);
        viewIds.put(R.id.guideline8, 12);
        viewIds.put(R.id.btn_do_not_know, 13);
        viewIds.put(R.id.btn_know, 14);
        viewIds.put(R.id.studyProgressBar, 15);
        viewIds.put(R.id.cardStackView, 16);
        viewIds.put(R.id.progressBar, 17);
        viewIds.put(R.id.toolbar, 18);
        viewIds.put(R.id.iv_finish, 19);
    }

    public StudyCardScreenBinding(DataBindingComponent bindingComponent, View root) {
        // Twenty slots: the nineteen ids plus the root.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 20, null, viewIds));
    }

    private StudyCardScreenBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed out of table order to fit the superclass parameters: buttons 13 and 14,
        // card stack 16, layouts 1 and 2, guidelines 11 and 12, images 3, 4 and 19, progress bar
        // 17, study progress 15, texts 6, 7 and 9, toolbar 18, then accuracy 10, due-review time 5
        // and test data 8. A wrong index throws ClassCastException only when the types differ;
        // between views of the same type it swaps them silently.
        super(bindingComponent, root, 0, (MaterialButton) bindings[13], (MaterialButton) bindings[14], (CardStackView) bindings[16],
                (ConstraintLayout) bindings[1], (ConstraintLayout) bindings[2], (Guideline) bindings[11], (Guideline) bindings[12],
                (ImageView) bindings[3], (ImageView) bindings[4], (ImageView) bindings[19], (ProgressBar) bindings[17],
                (LinearProgressIndicator) bindings[15], (TextView) bindings[6], (TextView) bindings[7], (TextView) bindings[9],
                (MaterialToolbar) bindings[18], (TextView) bindings[10], (TextView) bindings[5], (TextView) bindings[8]);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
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
            // True only while the flag is nonzero.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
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
