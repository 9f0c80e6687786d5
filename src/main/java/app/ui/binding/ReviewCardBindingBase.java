/*
 * Holds the detail button, interval progress indicator and word text of a card binding as final
 * non-null fields, each assigned once from the constructor argument of the same name.
 */
package app.ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.progressindicator.LinearProgressIndicator;

public abstract class ReviewCardBindingBase extends ViewDataBinding {
  @NonNull
  public final Button btnShowDetail;

  @NonNull
  public final LinearProgressIndicator reviewIntervalBar;

  @NonNull
  public final TextView word;

  /**
   * The arguments run in alphabetical order of view name, which ReviewCardBinding matches when
   * passing slots 1, 3 and 2.
   */
  public ReviewCardBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnShowDetail, LinearProgressIndicator reviewIntervalBar, TextView word) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnShowDetail = btnShowDetail;
    this.reviewIntervalBar = reviewIntervalBar;
    this.word = word;
  }
}
