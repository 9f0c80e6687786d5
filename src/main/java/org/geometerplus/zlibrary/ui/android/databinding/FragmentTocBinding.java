/*
 * Declares the binding for the fragment_toc layout, which exposes its empty-state view, tab
 * container, tab strip and pager as final public fields. The static factories either inflate the
 * layout or bind an already inflated view. Each non-deprecated overload fills in DataBindingUtil's
 * default component and delegates to a deprecated overload. Those overloads call ViewDataBinding
 * with R.layout.fragment_toc and cast the result to this type.
 */
package org.geometerplus.zlibrary.ui.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import androidx.databinding.DataBindingUtil;

import com.google.android.material.tabs.TabLayout;

import org.geometerplus.zlibrary.ui.android.R;

public abstract class FragmentTocBinding extends ViewDataBinding {
  public final View layoutEmpty;

  public final LinearLayout llTabView;

  public final TabLayout tabLayout;

  public final ViewPager2 viewPager;

  /**
   * Each view field is set only here, from views the subclass has already looked up in the
   * inflated tree.
   */
  public FragmentTocBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View layoutEmpty, LinearLayout llTabView, TabLayout tabLayout, ViewPager2 viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutEmpty = layoutEmpty;
    this.llTabView = llTabView;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  public static FragmentTocBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // Follows LayoutInflater rules: root supplies layout params, and attachToRoot decides whether
    // the new view is added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentTocBinding inflate(LayoutInflater inflater) {
    // Inflates with no parent and no attach, so the root's layout params are not resolved against
    // any container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTocBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object _bindingComponent) {
    // The cast assumes the binding produced for R.layout.fragment_toc is of this type.
    return (FragmentTocBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_toc, root, attachToRoot, _bindingComponent);
  }

  @Deprecated
  public static FragmentTocBinding inflate(LayoutInflater inflater,
      Object _bindingComponent) {
    return (FragmentTocBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_toc, null, false, _bindingComponent);
  }

  public static FragmentTocBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTocBinding bind(View view, Object _bindingComponent) {
    // Binds to a view that is already inflated; the cast assumes the view came from fragment_toc.
    return (FragmentTocBinding)ViewDataBinding.bind(_bindingComponent, view, R.layout.fragment_toc);
  }
}
