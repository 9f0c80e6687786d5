/*
 * Holds final references to the views of the fragment_menu layout and offers static factories that
 * inflate that layout or attach to a view already built from it. Factories without a component
 * argument forward DataBindingUtil.getDefaultComponent() to the deprecated overloads, which pass
 * the layout id to ViewDataBinding and cast the result to this type. A concrete subclass supplies
 * every view through the long constructor, so all fields are set together before the binding
 * reaches a caller. Menu code reads these fields directly and does not look the views up by id.
 */
package org.geometerplus.zlibrary.ui.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.DataBindingUtil;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;

import org.geometerplus.zlibrary.ui.android.R;

public abstract class FragmentMenuBinding extends ViewDataBinding {
  /**
   * Takes every view as a separate argument in a fixed order; a subclass that fills them from a
   * slot array must pass the same order, or views land in fields of the wrong type and fail the
   * casts.
   */
  public FragmentMenuBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Barrier barrier2, Barrier barrier4, Button btnDecreaseFont, Button btnFontFamily,
      MaterialButton btnIncreaseFont, Button btnMarginLineSpacing, Button btnPageTurningAnimation,
      ConstraintLayout clMenuFont, ImageView ivBrightness, ShapeableImageView ivFontColor,
      ImageView ivSetting, ImageView ivStyle, ImageView ivToc, ShapeableImageView ivWallpaper,
      View layoutEmpty, LinearLayout llBrightness, LinearLayout llSetting, LinearLayout llStyle,
      LinearLayout llToc, LinearLayout menuBar, LinearLayout menuRoot, AppCompatSeekBar readSeekBar,
      TextView textView2, TextView textView3, Toolbar toolbar, TextView tvBrightness,
      TextView tvFontSize, TextView tvNextChapter, TextView tvPreviousChapter, TextView tvSetting,
      TextView tvStyle, TextView tvToc) {
    super(_bindingComponent, _root, _localFieldCount);
    // Assigned once here; as final fields they cannot be rebound later, so a new layout view needs
    // a new binding.
    this.barrier2 = barrier2;
    this.barrier4 = barrier4;
    this.btnDecreaseFont = btnDecreaseFont;
    this.btnFontFamily = btnFontFamily;
    this.btnIncreaseFont = btnIncreaseFont;
    this.btnMarginLineSpacing = btnMarginLineSpacing;
    this.btnPageTurningAnimation = btnPageTurningAnimation;
    this.clMenuFont = clMenuFont;
    this.ivBrightness = ivBrightness;
    this.ivFontColor = ivFontColor;
    this.ivSetting = ivSetting;
    this.ivStyle = ivStyle;
    this.ivToc = ivToc;
    this.ivWallpaper = ivWallpaper;
    this.layoutEmpty = layoutEmpty;
    this.llBrightness = llBrightness;
    this.llSetting = llSetting;
    this.llStyle = llStyle;
    this.llToc = llToc;
    this.menuBar = menuBar;
    this.menuRoot = menuRoot;
    this.readSeekBar = readSeekBar;
    this.textView2 = textView2;
    this.textView3 = textView3;
    this.toolbar = toolbar;
    this.tvBrightness = tvBrightness;
    this.tvFontSize = tvFontSize;
    this.tvNextChapter = tvNextChapter;
    this.tvPreviousChapter = tvPreviousChapter;
    this.tvSetting = tvSetting;
    this.tvStyle = tvStyle;
    this.tvToc = tvToc;
  }

  /**
   * Barrier is a ConstraintLayout helper that positions other views; it draws nothing itself.
   */
  public final Barrier barrier2;

  public final Barrier barrier4;

  public final Button btnDecreaseFont;

  public final Button btnFontFamily;

  /**
   * Typed as MaterialButton, unlike btnDecreaseFont, which is a plain Button, so Material styling
   * calls work only on this one.
   */
  public final MaterialButton btnIncreaseFont;

  public final Button btnMarginLineSpacing;

  public final Button btnPageTurningAnimation;

  public final ConstraintLayout clMenuFont;

  public final ImageView ivBrightness;

  /**
   * ShapeableImageView, like ivWallpaper, so its outline shape can be changed in code.
   */
  public final ShapeableImageView ivFontColor;

  public final ImageView ivSetting;

  public final ImageView ivStyle;

  public final ImageView ivToc;

  public final ShapeableImageView ivWallpaper;

  /**
   * Typed as plain View, so only View methods are available without a cast.
   */
  public final View layoutEmpty;

  public final LinearLayout llBrightness;

  public final LinearLayout llSetting;

  public final LinearLayout llStyle;

  public final LinearLayout llToc;

  public final LinearLayout menuBar;

  public final LinearLayout menuRoot;

  public final AppCompatSeekBar readSeekBar;

  public final TextView textView2;

  public final TextView textView3;

  public final Toolbar toolbar;

  public final TextView tvBrightness;

  public final TextView tvFontSize;

  public final TextView tvNextChapter;

  public final TextView tvPreviousChapter;

  public final TextView tvSetting;

  public final TextView tvStyle;

  public final TextView tvToc;

  public static FragmentMenuBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    // Uses the default component, the usual entry point when inflating inside a parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMenuBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    // attachToRoot false builds layout parameters from root without adding the view to it.
    return ViewDataBinding.<FragmentMenuBinding>inflateInternal(inflater, R.layout.fragment_menu, root, attachToRoot, component);
  }

  public static FragmentMenuBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMenuBinding inflate(LayoutInflater inflater, Object component) {
    // Inflated with no parent, so root-level layout parameters from the file are not applied until
    // the view is added.
    return ViewDataBinding.<FragmentMenuBinding>inflateInternal(inflater, R.layout.fragment_menu, null, false, component);
  }

  public static FragmentMenuBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMenuBinding bind(View view, Object component) {
    // The cast requires view to have been inflated from fragment_menu.
    return (FragmentMenuBinding)bind(component, view, R.layout.fragment_menu);
  }
}
