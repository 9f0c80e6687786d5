/*
 * Holds a word card's CardView, two constraint layouts and two text views as final fields.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class WordCardBindingBase extends ViewDataBinding {
  @NonNull
  public final CardView cardView;

  @NonNull
  public final ConstraintLayout clFirst;

  @NonNull
  public final ConstraintLayout clSecond;

  @NonNull
  public final TextView firstText;

  @NonNull
  public final TextView secondText;

  /**
   * The constructor receives the views in alphabetical order of view name.
   */
  public WordCardBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout cardStackView, CardView cardView, ConstraintLayout clFirst,
      ConstraintLayout clSecond, TextView tvKnow, TextView tvNotKnow, TextView tvWord1,
      TextView tvWord2, TextView secondText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView = cardView;
    this.clFirst = clFirst;
    this.clSecond = clSecond;
    // firstText is taken from tvWord1, while secondText comes from the argument of the same name,
    // so the field names do not follow the layout ids.
    this.firstText = tvWord1;
    this.secondText = secondText;
  }
}
