/*
 * Binds the study home screen. The static viewIdMap assigns 21 view ids to slots 1 through 21, and
 * mapBindings fills a 22-slot array with the root ConstraintLayout at 0. The private constructor
 * casts the slots into StudyProgressBinding: an empty-page panel, a learn panel with learn and
 * review buttons, a pie chart, a progress indicator and a toolbar. dirtyFlags holds the
 * pending-pass state shared by invalidateAll, hasPendingBindings and executeBindings.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;

import com.github.mikephil.charting.charts.PieChart;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.melrizo.wordlist.R;

public class StudyHomeBinding extends StudyProgressBinding {
    /**
     * Each id maps to its slot in the array from mapBindings; slot 0 is not listed because the
     * root layout takes it.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();

    public final ConstraintLayout rootLayout;

    public long dirtyFlags = -1;

    static {
        viewIdMap.put(R.id.cl_empty_page, 1);
        viewIdMap.put(R.id.imageView8, 2);
        viewIdMap.put(R.id.tv_empty_page_info, 3);
        viewIdMap.put(R.id.tv_create_plan, 4);
        viewIdMap.put(R.id.guideline20, 5);
        viewIdMap.put(R.id.guideline19, 6);
        viewIdMap.put(R.id.cl_learn_panel, 7);
        viewIdMap.put(R.id.btn_learn, 8);
        viewIdMap.put(R.id.btn_review, 9);
        viewIdMap.put(R.id.cardView, 10);
        viewIdMap.put(R.id.iv_cover, 11);
        viewIdMap.put(R.id.tv_study_plan_name, 12);
        viewIdMap.put(R.id.tv_word_count, 13);
        viewIdMap.put(R.id.tv_cur_group, 14);
        viewIdMap.put(R.id.tv_studied, 15);
        viewIdMap.put(R.id.tv_count, 16);
        viewIdMap.put(R.id.barrier3, 17);
        viewIdMap.put(R.id.studyProgressBar, 18);
        viewIdMap.put(R.id.guideline7, 19);
        viewIdMap.put(R.id.pie_chart_study_state, 20);
        viewIdMap.put(R.id.toolbar, 21);
    }

    public StudyHomeBinding(DataBindingComponent bindingComponent, View root) {
        // 22 is the highest slot, 21 for R.id.toolbar, plus one; adding a view to viewIdMap means
        // raising this count as well.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, null, viewIdMap));
    }

    // Takes the views found once by mapBindings
    private StudyHomeBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts must line up with StudyProgressBinding's parameters, so the slots are read out of
        // order; for example, the Barrier comes first from slot 17, the buttons from slots 8 and
        // 9, and the three guidelines from slots 6, 5 and 19.
        super(bindingComponent, root, 0,
                (Barrier) bindings[17],
                (Button) bindings[8],
                (Button) bindings[9],
                (CardView) bindings[10],
                (ConstraintLayout) bindings[1],
                (ConstraintLayout) bindings[7],
                (Guideline) bindings[6],
                (Guideline) bindings[5],
                (Guideline) bindings[19],
                (ImageView) bindings[2],
                (ImageView) bindings[11],
                (PieChart) bindings[20],
                (LinearProgressIndicator) bindings[18],
                (MaterialToolbar) bindings[21],
                (TextView) bindings[16],
                (TextView) bindings[4],
                (TextView) bindings[14],
                (TextView) bindings[3],
                (TextView) bindings[15],
                (TextView) bindings[12],
                (TextView) bindings[13]);
        this.rootLayout = (ConstraintLayout) bindings[0];
        // Clears the tag that mapBindings used on the root; setRootTag then records this binding
        // on root so it can be looked up from the view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 1 marks a pending pass, and the write happens under the lock so that
            // hasPendingBindings sees it consistently.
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
        // Returns false for every field, so no observed change can trigger a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // No expressions are bound, so a pass does nothing besides clearing the pending flag.
            this.dirtyFlags = 0;
        }
    }
}
