/*
 * Binds the fragment_html layout's toolbar and WebView into ToolbarWebBindingBase fields, keeping
 * the root ConstraintLayout separately. The static inflate builds the layout through
 * DataBindingUtil, which in turn creates this binding. mapBindings fills three slots guided by the
 * id table. dirtyFlags tracks pending rebinds: invalidateAll sets it and executeBindings clears
 * it.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.melrizo.wordlist.R;

import androidx.databinding.DataBindingComponent;

public class ToolbarWebBinding extends ToolbarWebBindingBase {
    /**
     * attachToRoot decides whether the new view joins root. The result is cast to
     * ToolbarWebBinding by generic inference.
     */
    public static ToolbarWebBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return androidx.databinding.DataBindingUtil.inflate(inflater, com.melrizo.wordlist.R.layout.fragment_html, root, attachToRoot);
    }

  /**
   * Slot 1 is the toolbar and slot 2 is the web view. Slot 0 is the root.
   */
  public static final SparseIntArray viewIdMap;

  static {
    viewIdMap = new SparseIntArray();
    viewIdMap.put(R.id.toolbar, 1);
    viewIdMap.put(R.id.webView, 2);
  }

  /**
   * Begins at -1 so hasPendingBindings is true before the first executeBindings. invalidateAll
   * sets it to 1.
   */
  public long dirtyFlags = -1;

  @NonNull
  public final ConstraintLayout rootLayout;

  public ToolbarWebBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    // Three slots: the root plus two ids.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, viewIdMap));
  }

  // Receives the views found by a single mapBindings pass
  private ToolbarWebBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot 1 becomes toolbar and slot 2 becomes webView, matching the base constructor's order.
    super(bindingComponent, root, 0, (Toolbar) bindings[1], (WebView) bindings[2]);
    this.rootLayout = (ConstraintLayout) bindings[0];
    // Clears the root's tag after mapping, and setRootTag then stores this binding on the root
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
    // Zero local fields are registered, so there is nothing to observe.
    return false;
  }

  @Override
  public void executeBindings() {
    // Only the pending mark is reset; the toolbar and web view are untouched.
    synchronized(this) {
      this.dirtyFlags = 0;
    }
  }
}
