/*
 * Abstract base that adds nothing to ViewDataBinding; it only passes the component, root and local
 * field count through.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class EmptyBindingBase extends ViewDataBinding {
  public EmptyBindingBase(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public static final int DEFAULT_VALUE = 0;
}
