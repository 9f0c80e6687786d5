/*
 * Exposes the progress bar of the dialog_progress layout and provides static ways to inflate that
 * layout or bind an existing view from it. Overloads without a component use
 * DataBindingUtil.getDefaultComponent() and forward to the deprecated variants, which call
 * ViewDataBinding with the layout id. The concrete subclass supplies the view to the constructor,
 * so progressBar is set before any caller can see the binding.
 */
package org.geometerplus.zlibrary.ui.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.databinding.ViewDataBinding;

import androidx.databinding.DataBindingUtil;

import org.geometerplus.zlibrary.ui.android.R;

public abstract class DialogProgressBinding extends ViewDataBinding {
  /**
   * The subclass passes a local field count of 0 here, since this layout has no observed fields.
   */
  public DialogProgressBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ProgressBar progressBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.progressBar = progressBar;
  }

  public final ProgressBar progressBar;

  public static DialogProgressBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogProgressBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    // attachToRoot false builds layout parameters from root but leaves the view unattached.
    return ViewDataBinding.<DialogProgressBinding>inflateInternal(inflater, R.layout.dialog_progress, root, attachToRoot, component);
  }

  public static DialogProgressBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogProgressBinding inflate(LayoutInflater inflater, Object component) {
    // No parent is given, so the layout is inflated detached and the caller decides where to add
    // the returned root.
    return ViewDataBinding.<DialogProgressBinding>inflateInternal(inflater, R.layout.dialog_progress, null, false, component);
  }

  public static DialogProgressBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogProgressBinding bind(View view, Object component) {
    // The view must be from dialog_progress for this cast to hold.
    return (DialogProgressBinding)bind(component, view, R.layout.dialog_progress);
  }
}
