/*
 * Abstract holder for the title-and-list binding. It keeps the inner linear layout and the title
 * text as final fields, and its static inflate builds dialog_select_enum_item through
 * DataBindingUtil.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class TitleBindingBase extends ViewDataBinding {
  public static TitleBindingBase inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
    // attachToRoot decides whether the inflated view is added to root. The result is cast to this
    // type by generic inference.
    return androidx.databinding.DataBindingUtil.inflate(inflater, com.melrizo.wordlist.R.layout.dialog_select_enum_item, root, attachToRoot);
  }

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final TextView tvTitle;

  /**
   * The divider arrives first, then linearLayout, then tvTitle, in the order TitleBinding passes
   * slots 2, 3 and 1.
   */
  public TitleBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      View divider1, LinearLayout linearLayout, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.linearLayout = linearLayout;
    this.tvTitle = tvTitle;
  }

  public static final int DEFAULT_VALUE = 0;
}
