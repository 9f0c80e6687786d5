/*
 * Binds the play settings sheet. Seventeen ids map to slots 1 to 17, mapBindings fills an
 * eighteen-slot array from the view tree with the root ConstraintLayout at slot 0, and the private
 * constructor casts each slot into the base constructor's argument order. The pendingFlags word,
 * read and written only under the instance lock, says whether a rebind is due; invalidateAll sets
 * it and asks for a rebind, and executeBindings clears it.
 */
package app.ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.databinding.DataBindingComponent;
import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;
import com.melrizo.wordlist.R;

public class PlayOptionsBindingImpl extends PlayOptionsBinding {
    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.btn_confirm, 1);
        sViewsWithIds.put(R.id.textView21, 2);
        sViewsWithIds.put(R.id.textView23, 3);
        sViewsWithIds.put(R.id.title, 4);
        sViewsWithIds.put(R.id.divider8, 5);
        sViewsWithIds.put(R.id.divider7, 6);

        // Slot 7 is the play-count group and slots 8 to 10 are its chips; slot 11 is the interval
        // group and slots 12 to 17 are its chips, so the constructor passes 11 before 7 to fit the
        // base order.
        sViewsWithIds.put(R.id.chipGroupPlayTimes, 7);
        sViewsWithIds.put(R.id.chip_play_times_1, 8);
        sViewsWithIds.put(R.id.chip_play_times_2, 9);
        sViewsWithIds.put(R.id.chip_play_times_3, 10);

        sViewsWithIds.put(R.id.chipGroupIntervalTime, 11);
        sViewsWithIds.put(R.id.chip_play_interval_0, 12);
        sViewsWithIds.put(R.id.chip_play_interval_1, 13);
        sViewsWithIds.put(R.id.chip_play_interval_2, 14);
        sViewsWithIds.put(R.id.chip_play_interval_3, 15);
        sViewsWithIds.put(R.id.chip_play_interval_4, 16);
        sViewsWithIds.put(R.id.chip_play_interval_5, 17);
    }

    public final ConstraintLayout rootLayout;

    public long pendingFlags = -1L;

    public PlayOptionsBindingImpl(DataBindingComponent bindingComponent, android.view.View view) {
        // 18 is one root slot plus the seventeen mapped ids.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 18, null, sViewsWithIds));
    }

    private PlayOptionsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (Button) bindings[1], (ChipGroup) bindings[11], (ChipGroup) bindings[7],
                (Chip) bindings[12], (Chip) bindings[13], (Chip) bindings[14], (Chip) bindings[15],
                (Chip) bindings[16], (Chip) bindings[17], (Chip) bindings[8], (Chip) bindings[9],
                (Chip) bindings[10], (View) bindings[6], (View) bindings[5],
                (TextView) bindings[2], (TextView) bindings[3], (TextView) bindings[4]
        );
        this.rootLayout = (ConstraintLayout) bindings[0];
        // Clears the root tag that mapBindings used to find the layout; setRootTag then ties this
        // binding to the root view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            pendingFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return pendingFlags != 0;
        }
    }

    /**
     * Accepts any variable id, stores nothing and returns true.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            pendingFlags = 0;
        }
    }
}
