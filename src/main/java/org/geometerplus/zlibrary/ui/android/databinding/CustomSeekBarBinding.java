/*
 * Holds typed references to the views of the custom_seek_bar layout and offers static factories
 * that either inflate that layout or attach to a view already inflated from it. Each factory
 * without a component argument passes DataBindingUtil.getDefaultComponent() to the matching
 * deprecated overload, which hands the layout id to ViewDataBinding. The subclass that
 * ViewDataBinding creates fills the final fields through the constructor. Callers read the fields
 * only after inflate or bind returns, and the fields never change afterwards.
 */
package org.geometerplus.zlibrary.ui.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.DataBindingUtil;

import org.geometerplus.zlibrary.ui.android.R;

public abstract class CustomSeekBarBinding extends ViewDataBinding {
  /**
   * Stores each view once; the subclass casts them out of its slot array, so a change to this
   * parameter order must be matched there.
   */
  public CustomSeekBarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivDecrease, ImageView ivIncrease, AppCompatSeekBar seekBar, TextView tvRealValue,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivDecrease = ivDecrease;
    this.ivIncrease = ivIncrease;
    this.seekBar = seekBar;
    this.tvRealValue = tvRealValue;
    this.tvTitle = tvTitle;
  }

  public final ImageView ivDecrease;

  public final ImageView ivIncrease;

  public final AppCompatSeekBar seekBar;

  public final TextView tvRealValue;

  public final TextView tvTitle;

  public static CustomSeekBarBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CustomSeekBarBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    // With attachToRoot false, the inflater still uses root to build the layout parameters of the
    // new view but does not add the view to it.
    return ViewDataBinding.<CustomSeekBarBinding>inflateInternal(inflater, R.layout.custom_seek_bar, root, attachToRoot, component);
  }

  public static CustomSeekBarBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CustomSeekBarBinding inflate(LayoutInflater inflater, Object component) {
    // With no parent, the layout parameters declared on the layout's root element are not applied
    // until the returned root view is added to a container.
    return ViewDataBinding.<CustomSeekBarBinding>inflateInternal(inflater, R.layout.custom_seek_bar, null, false, component);
  }

  public static CustomSeekBarBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CustomSeekBarBinding bind(View view, Object component) {
    // The result is cast to this type, so view is expected to come from custom_seek_bar.
    return (CustomSeekBarBinding)bind(component, view, R.layout.custom_seek_bar);
  }
}
