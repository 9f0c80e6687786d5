/*
 * Binds a LinearLayout-rooted layout with a title, a divider and an inner linear layout into
 * TitleBindingBase fields. mapBindings places views by the static id table, and the private
 * constructor casts each slot. dirtyFlags tracks pending rebinds through invalidateAll and
 * executeBindings.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.melrizo.wordlist.R;

import androidx.databinding.DataBindingComponent;

public class TitleBinding extends TitleBindingBase {
  /**
   * Slots 1 to 3 hold the title, the divider and the inner linear layout. Slot 0 holds the root.
   */
  public static final SparseIntArray viewIdMap;

  static {
    viewIdMap = new SparseIntArray();
    viewIdMap.put(R.id.title, 1);
    viewIdMap.put(R.id.divider1, 2);
    viewIdMap.put(R.id.linear_layout, 3);
  }

  /**
   * A value of -1 marks the binding pending until executeBindings first sets it to 0.
   * invalidateAll sets it to 1.
   */
  public long dirtyFlags = -1;

  @NonNull
  public final LinearLayout rootLayout;

  public TitleBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    // Four slots: the root and three ids.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, viewIdMap));
  }

  // Receives the views found by a single mapBindings pass
  private TitleBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot 2 (divider) is passed first, then slot 3 (linear_layout), then slot 1 (title) as
    // tvTitle.
    super(bindingComponent, root, 0, (View) bindings[2], (LinearLayout) bindings[3], (TextView) bindings[1]);
    this.rootLayout = (LinearLayout) bindings[0];
    // Removes the root's tag after mapping, then setRootTag ties this binding to the root view.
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
    // The super call was given zero local fields, so no change can arrive.
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      this.dirtyFlags = 0;
    }
  }
}
