/*
 * Exposes the dialogContainer frame of the fragment_dialog_more_reading_config layout and offers
 * static factories to inflate it or bind an existing view. Factories lacking a component argument
 * forward DataBindingUtil.getDefaultComponent() to the deprecated ones, which give ViewDataBinding
 * the layout id and cast the result. The concrete subclass fills the field through the
 * constructor, so it is set once and stays fixed.
 */
package org.geometerplus.zlibrary.ui.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

import androidx.databinding.DataBindingUtil;

import org.geometerplus.zlibrary.ui.android.R;

public abstract class FragmentDialogMoreReadingConfigBinding extends ViewDataBinding {
  public FragmentDialogMoreReadingConfigBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout dialogContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dialogContainer = dialogContainer;
  }

  /**
   * A FrameLayout, so children added here can be stacked or swapped at runtime by the caller.
   */
  public final FrameLayout dialogContainer;

  public static FragmentDialogMoreReadingConfigBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDialogMoreReadingConfigBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // The layout id is fixed; only the parent, attach choice and component vary between calls.
    return ViewDataBinding.<FragmentDialogMoreReadingConfigBinding>inflateInternal(inflater, R.layout.fragment_dialog_more_reading_config, root, attachToRoot, component);
  }

  public static FragmentDialogMoreReadingConfigBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDialogMoreReadingConfigBinding inflate(LayoutInflater inflater,
      Object component) {
    // Inflates detached with no parent, so root-level layout parameters from the file are not
    // applied until the view is added.
    return ViewDataBinding.<FragmentDialogMoreReadingConfigBinding>inflateInternal(inflater, R.layout.fragment_dialog_more_reading_config, null, false, component);
  }

  public static FragmentDialogMoreReadingConfigBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDialogMoreReadingConfigBinding bind(View view, Object component) {
    // Casts to this type, so the view must have been inflated from
    // fragment_dialog_more_reading_config.
    return (FragmentDialogMoreReadingConfigBinding)bind(component, view, R.layout.fragment_dialog_more_reading_config);
  }
}
