/*
 * Exposes the text field and list of the fragment_edit_book_mark layout and provides static
 * factories to inflate that layout or bind an existing view. Factories without a component
 * argument pass DataBindingUtil.getDefaultComponent() to the deprecated overloads, which call
 * ViewDataBinding with the layout id and cast the result. The concrete subclass supplies both
 * views through the constructor, so both fields are set before the binding is returned.
 */
package org.geometerplus.zlibrary.ui.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import androidx.databinding.DataBindingUtil;

import org.geometerplus.zlibrary.ui.android.R;

public abstract class FragmentEditBookMarkBinding extends ViewDataBinding {
  /**
   * Argument order here must match the order in which the subclass casts its slots.
   */
  public FragmentEditBookMarkBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etBookMark, RecyclerView rvStyle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etBookMark = etBookMark;
    this.rvStyle = rvStyle;
  }

  public final EditText etBookMark;

  public final RecyclerView rvStyle;

  public static FragmentEditBookMarkBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentEditBookMarkBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    // attachToRoot false uses root only for layout parameters; the caller attaches the view later.
    return ViewDataBinding.<FragmentEditBookMarkBinding>inflateInternal(inflater, R.layout.fragment_edit_book_mark, root, attachToRoot, component);
  }

  public static FragmentEditBookMarkBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentEditBookMarkBinding inflate(LayoutInflater inflater, Object component) {
    // A null parent leaves the root element's declared layout parameters unused until the view is
    // placed.
    return ViewDataBinding.<FragmentEditBookMarkBinding>inflateInternal(inflater, R.layout.fragment_edit_book_mark, null, false, component);
  }

  public static FragmentEditBookMarkBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentEditBookMarkBinding bind(View view, Object component) {
    // The cast expects view to come from fragment_edit_book_mark.
    return (FragmentEditBookMarkBinding)bind(component, view, R.layout.fragment_edit_book_mark);
  }
}
