/*
 * Base for a card layout binding that keeps only the card view and its title text as fields; the
 * constructor takes every view of the layout in a fixed order but stores just those two.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

public abstract class CardTextBaseBinding extends ViewDataBinding {
  public final CardView cardView;

  public final TextView titleText;

  public CardTextBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Barrier bottom, Barrier end, FrameLayout layoutProgress, CardView cardView,
      ConstraintLayout searchList, Guideline start, TextView text1, TextView text2,
      TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView = cardView;
    this.titleText = titleText;
  }
}
