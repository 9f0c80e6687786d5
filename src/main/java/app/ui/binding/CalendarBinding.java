/*
 * Turns a layout's calendar, two buttons, title, dividers and guideline into typed fields. The
 * static id table tells mapBindings which array slot each found view goes in, and the private
 * constructor hands those slots to CalendarBindingBase. A single dirtyFlags word tracks whether a
 * rebind is pending: invalidateAll sets it and requests a rebind, executeBindings clears it, and
 * hasPendingBindings reads it. No variables or observable fields are bound.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.prolificinteractive.materialcalendarview.MaterialCalendarView;
import com.melrizo.wordlist.R;

import androidx.databinding.DataBindingComponent;

public class CalendarBinding extends CalendarBindingBase {
  /**
   * Maps each view id to its slot in the bindings array. Slot 0 is reserved for the root, so the
   * seven ids fill slots 1 to 7.
   */
  public static final SparseIntArray viewIdMap;

  static {
    viewIdMap = new SparseIntArray();
    viewIdMap.put(R.id.btn_reset, 1);
    viewIdMap.put(R.id.btn_confirm, 2);
    viewIdMap.put(R.id.tv_title, 3);
    viewIdMap.put(R.id.divider1, 4);
    viewIdMap.put(R.id.divider2, 5);
    viewIdMap.put(R.id.guideline, 6);
    viewIdMap.put(R.id.calendar_view, 7);
  }

  /**
   * Starts at -1, with all bits set, so the binding counts as pending from the moment it is
   * constructed. invalidateAll later sets it to 1 and executeBindings sets it to 0.
   */
  public long dirtyFlags = -1;

  @NonNull
  public final ConstraintLayout rootLayout;

  public CalendarBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    // The array size 8 is one past the highest slot in viewIdMap, so indices 0 to 7 exist.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, null, viewIdMap));
  }

  // Receives the views found by a single mapBindings pass
  private CalendarBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot order is not argument order. Slot 2 (btn_confirm) fills btnConfirm, slot 1 (btn_reset)
    // fills btnReset, and slot 7 fills calendarView.
    super(bindingComponent, root, 0, (Button) bindings[2], (Button) bindings[1], (MaterialCalendarView) bindings[7], (View) bindings[4], (View) bindings[5], (Guideline) bindings[6], (TextView) bindings[3]);
    this.rootLayout = (ConstraintLayout) bindings[0];
    // Clears the root's tag once mapping is done. setRootTag then records this binding on the root
    // view so it can be looked up from that view.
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
      return dirtyFlags != 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    // Only resets the pending mark. No view values are written, so the rebind requested by
    // invalidateAll completes without changing the UI.
    synchronized(this) {
      this.dirtyFlags = 0;
    }
  }
}
