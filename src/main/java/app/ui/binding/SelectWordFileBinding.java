/*
 * Collects a RelativeLayout-rooted layout's spinner, confirm button, titles, dividers and inner
 * ConstraintLayout, and passes them to the SpinnerDialogBinding constructor. The static id table
 * fixes each view's slot for mapBindings. dirtyFlags records pending rebinds: invalidateAll sets
 * it, executeBindings clears it, and hasPendingBindings reads it. No variables or observable
 * fields are bound.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.melrizo.wordlist.R;

import androidx.databinding.DataBindingComponent;

public class SelectWordFileBinding extends SpinnerDialogBinding {
  /**
   * Eight ids fill slots 1 to 8. The root RelativeLayout is slot 0.
   */
  public static final SparseIntArray viewIdMap;

  static {
    viewIdMap = new SparseIntArray();
    viewIdMap.put(R.id.title, 1);
    viewIdMap.put(R.id.divider1, 2);
    viewIdMap.put(R.id.btn_confirm, 3);
    viewIdMap.put(R.id.cl, 4);
    viewIdMap.put(R.id.spinner, 5);
    viewIdMap.put(R.id.tv_select_word_file, 6);
    viewIdMap.put(R.id.tv_curr_dict_file, 7);
    viewIdMap.put(R.id.divider2, 8);
  }

  /**
   * Starts at -1 so the binding is pending from construction. It becomes 1 after invalidateAll and
   * 0 after executeBindings.
   */
  public long dirtyFlags = -1;

  @NonNull
  public final RelativeLayout rootLayout;

  public SelectWordFileBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    // Nine slots: the root plus eight ids.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, null, viewIdMap));
  }

  // Receives the views found by a single mapBindings pass
  private SelectWordFileBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The order passed up is: slot 3 (confirm button), slot 4 (cl), slots 2 and 8 (dividers), slot
    // 5 (spinner), slot 1 (title), slot 7 (tv_curr_dict_file), then slot 6 (tv_select_word_file).
    // The last two TextView arguments are both TextViews, so a swap would compile unnoticed.
    super(bindingComponent, root, 0, (Button) bindings[3], (ConstraintLayout) bindings[4], (View) bindings[2], (View) bindings[8], (Spinner) bindings[5], (TextView) bindings[1], (TextView) bindings[7], (TextView) bindings[6]);
    this.rootLayout = (RelativeLayout) bindings[0];
    // Clears the root's tag after mapping. setRootTag then records this binding on the root view.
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
    // No local fields were registered, so this never reports a change.
    return false;
  }

  @Override
  public void executeBindings() {
    // Resetting the flag is all a rebind does here.
    synchronized(this) {
      this.dirtyFlags = 0;
    }
  }
}
