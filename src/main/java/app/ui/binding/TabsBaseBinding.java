/*
 * Base binding for a tabbed screen with a toolbar, tab layout and view pager. inflate builds it
 * from the fragment_dictionary layout, and the constructor keeps those three views as fields; it
 * does not store the two tab items it receives.
 */
package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabItem;
import com.google.android.material.tabs.TabLayout;

public abstract class TabsBaseBinding extends ViewDataBinding {
    /**
     * Delegates to DataBindingUtil.inflate, which returns the binding for that layout;
     * attachToRoot decides whether the inflated view is added to root.
     */
    public static TabsBaseBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return androidx.databinding.DataBindingUtil.inflate(inflater, com.melrizo.wordlist.R.layout.fragment_dictionary, root, attachToRoot);
    }

  public static final int DEFAULT_VALUE;

  static {
    DEFAULT_VALUE = 0;
  }

  public final TabLayout tabLayout;

  public final Toolbar toolbar;

  public final ViewPager2 viewPager;

  public TabsBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TabItem tabItemBuiltin, TabItem tabItemUser, TabLayout tabLayout, Toolbar toolbar,
      ViewPager2 viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tabLayout = tabLayout;
    this.toolbar = toolbar;
    this.viewPager = viewPager;
  }
}
