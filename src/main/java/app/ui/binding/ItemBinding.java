/*
 * Maps a list-item layout's linear layout, text and image into ItemBindingBase fields, keeping the
 * root LinearLayout separately. The static id table guides mapBindings, the private constructor
 * casts the slots, and dirtyFlags marks pending rebinds between invalidateAll and executeBindings.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.melrizo.wordlist.R;

import androidx.databinding.DataBindingComponent;

public class ItemBinding extends ItemBindingBase {
  /**
   * Three ids take slots 1 to 3. Slot 0 holds the root.
   */
  public static final SparseIntArray viewIdMap;

  static {
    viewIdMap = new SparseIntArray();
    viewIdMap.put(R.id.ll_item, 1);
    viewIdMap.put(R.id.tv_item, 2);
    viewIdMap.put(R.id.iv_item, 3);
  }

  /**
   * A value of -1 marks the binding dirty from creation. invalidateAll sets 1 and executeBindings
   * sets 0.
   */
  public long dirtyFlags = -1;

  @NonNull
  public final LinearLayout rootLayout;

  public ItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    // Four slots: the root plus three ids.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, viewIdMap));
  }

  // Receives the views found by a single mapBindings pass
  private ItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Argument order is ivItem, llItem, tvItem, so slot 3 is passed first, then slot 1, then slot
    // 2.
    super(bindingComponent, root, 0, (ImageView) bindings[3], (LinearLayout) bindings[1], (TextView) bindings[2]);
    this.rootLayout = (LinearLayout) bindings[0];
    // Clears the root's tag after mapping. setRootTag then stores this binding on the root view.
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
    // No local fields were registered with super, so this never has a change to apply.
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      this.dirtyFlags = 0;
    }
  }
}
