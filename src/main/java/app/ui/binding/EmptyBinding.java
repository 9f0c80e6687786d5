/*
 * Binds a layout that exposes only its root ConstraintLayout. The static inflate builds
 * fragment_import_dictionary, mapBindings fills a one-slot array, and the same dirtyFlags cycle
 * tracks pending rebinds even though there is nothing to bind.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.DataBindingComponent;

public class EmptyBinding extends EmptyBindingBase {
    /**
     * The result of DataBindingUtil.inflate is cast to EmptyBinding by generic inference.
     * attachToRoot decides whether the new view is added to root.
     */
    public static EmptyBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return androidx.databinding.DataBindingUtil.inflate(inflater, com.melrizo.wordlist.R.layout.fragment_import_dictionary, root, attachToRoot);
    }

  /**
   * Starts at -1 so hasPendingBindings is true before the first executeBindings. invalidateAll
   * sets it to 1 and executeBindings sets it to 0.
   */
  public long dirtyFlags = -1;

  @NonNull
  public final ConstraintLayout rootLayout;

  public EmptyBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    // Size 1 with no id table collects only the root, at slot 0.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, null, null));
  }

  // Receives the views found by a single mapBindings pass
  private EmptyBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0);
    this.rootLayout = (ConstraintLayout) bindings[0];
    // The root's tag is cleared after mapping, and setRootTag then ties this binding to the root
    // view.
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
    // Zero local fields were registered, so there is no observable change to react to.
    return false;
  }

  @Override
  public void executeBindings() {
    // The pending mark is reset; no view is touched.
    synchronized(this) {
      this.dirtyFlags = 0;
    }
  }
}
