/*
 * Declares the binding for a wallpaper list row, whose only exposed view is an ImageView. The
 * inflate overloads create the row, and the bind overloads wrap one that already exists. Calls
 * without a component go through DataBindingUtil's default component to deprecated overloads,
 * which call ViewDataBinding for R.layout.list_item_wallpaper and cast the result.
 */
package org.geometerplus.zlibrary.ui.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import androidx.databinding.DataBindingUtil;

import org.geometerplus.zlibrary.ui.android.R;

public abstract class ListItemWallpaperBinding extends ViewDataBinding {
  public final ImageView ivWallpaper;

  /**
   * ivWallpaper is assigned once here; the row root is not exposed as a field.
   */
  public ListItemWallpaperBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivWallpaper) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivWallpaper = ivWallpaper;
  }

  public static ListItemWallpaperBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // The parent gives the row its layout params; attachToRoot decides whether it is added at
    // once.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ListItemWallpaperBinding inflate(LayoutInflater inflater) {
    // No parent is given, so the row root's layout params stay unresolved.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemWallpaperBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object _bindingComponent) {
    return (ListItemWallpaperBinding)ViewDataBinding.inflateInternal(inflater, R.layout.list_item_wallpaper, root, attachToRoot, _bindingComponent);
  }

  @Deprecated
  public static ListItemWallpaperBinding inflate(LayoutInflater inflater,
      Object _bindingComponent) {
    // The cast assumes R.layout.list_item_wallpaper yields a binding of this type.
    return (ListItemWallpaperBinding)ViewDataBinding.inflateInternal(inflater, R.layout.list_item_wallpaper, null, false, _bindingComponent);
  }

  public static ListItemWallpaperBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemWallpaperBinding bind(View view,
      Object _bindingComponent) {
    // Binds a view that is already inflated, assuming it came from list_item_wallpaper.
    return (ListItemWallpaperBinding)ViewDataBinding.bind(_bindingComponent, view, R.layout.list_item_wallpaper);
  }
}
