/*
 * Holds the image, linear layout and text of an item binding as final non-null fields. They are
 * set once in the constructor, in the alphabetical order ivItem, llItem, tvItem that ItemBinding
 * follows.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ItemBindingBase extends ViewDataBinding {
  @NonNull
  public final ImageView ivItem;

  @NonNull
  public final LinearLayout llItem;

  @NonNull
  public final TextView tvItem;

  public ItemBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivItem, LinearLayout llItem, TextView tvItem) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivItem = ivItem;
    this.llItem = llItem;
    this.tvItem = tvItem;
  }
}
