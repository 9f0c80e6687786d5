/*
 * Holds a check box, two text views and a constraint layout as final fields for a row layout. The
 * constructor renames some arguments as it stores them.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.checkbox.MaterialCheckBox;

public abstract class CheckBoxRowBindingBase extends ViewDataBinding {
  @NonNull
  public final MaterialCheckBox checkBox;

  @NonNull
  public final TextView firstText;

  @NonNull
  public final TextView secondText;

  @NonNull
  public final ConstraintLayout tabLayout;

  public CheckBoxRowBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialCheckBox checkBox, ConstraintLayout clFirst, View divider, TextView tvFirst,
      TextView tvSecond) {
    // Field names differ from argument names: clFirst is stored as tabLayout, tvFirst as
    // firstText, and tvSecond as secondText. Callers must use the field names, not the layout ids.
    super(_bindingComponent, _root, _localFieldCount);
    this.checkBox = checkBox;
    this.tabLayout = clFirst;
    this.firstText = tvFirst;
    this.secondText = tvSecond;
  }
}
