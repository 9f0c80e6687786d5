/*
 * Declares the binding for one table-of-contents list row, exposing the row's icon, root
 * LinearLayout and text as final fields. Its inflate overloads create a new row, and its bind
 * overloads wrap a row view that already exists. The overloads without a component pass
 * DataBindingUtil's default component to the deprecated ones, which call ViewDataBinding for
 * R.layout.list_item_toc and cast the result.
 */
package org.geometerplus.zlibrary.ui.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import androidx.databinding.DataBindingUtil;

import org.geometerplus.zlibrary.ui.android.R;

public abstract class ListItemTocBinding extends ViewDataBinding {
  public final ImageView tocTreeItemIcon;

  public final LinearLayout tocTreeItemRoot;

  public final TextView tocTreeItemText;

  /**
   * The root LinearLayout is exposed here as tocTreeItemRoot, so callers reach the row container
   * through this field.
   */
  public ListItemTocBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView tocTreeItemIcon, LinearLayout tocTreeItemRoot, TextView tocTreeItemText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tocTreeItemIcon = tocTreeItemIcon;
    this.tocTreeItemRoot = tocTreeItemRoot;
    this.tocTreeItemText = tocTreeItemText;
  }

  public static ListItemTocBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // For list rows, attachToRoot is normally false so the list's container adds the view itself;
    // the parent still supplies layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ListItemTocBinding inflate(LayoutInflater inflater) {
    // With no parent, layout params declared on the row's root are not applied.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemTocBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object _bindingComponent) {
    // The cast relies on R.layout.list_item_toc producing a binding of this type.
    return (ListItemTocBinding)ViewDataBinding.inflateInternal(inflater, R.layout.list_item_toc, root, attachToRoot, _bindingComponent);
  }

  @Deprecated
  public static ListItemTocBinding inflate(LayoutInflater inflater,
      Object _bindingComponent) {
    return (ListItemTocBinding)ViewDataBinding.inflateInternal(inflater, R.layout.list_item_toc, null, false, _bindingComponent);
  }

  public static ListItemTocBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemTocBinding bind(View view, Object _bindingComponent) {
    // Reuses an already inflated row view; the cast assumes it was inflated from list_item_toc.
    return (ListItemTocBinding)ViewDataBinding.bind(_bindingComponent, view, R.layout.list_item_toc);
  }
}
