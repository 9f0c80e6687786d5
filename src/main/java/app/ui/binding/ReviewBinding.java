/*
 * Base binding for a word review card that gives callers direct references to the card's texts,
 * its two answer buttons, the pronunciation icon and the review interval bar, each assigned once
 * in the constructor.
 */
package app.ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.progressindicator.LinearProgressIndicator;

public abstract class ReviewBinding extends ViewDataBinding {

  public final Button doNotKnowButton;

  public final Button knowButton;

  public final ImageView pronounceImage;

  public final TextView meaningText;

  public final LinearProgressIndicator reviewIntervalBar;

  /**
   * In ReviewItemBinding this field receives slot 0, so the card is also the layout's root view.
   */
  public final CardView cardView;

  public final TextView phoneticText;

  public final TextView wordText;

  /**
   * Twelve views arrive in a fixed order; the barrier, removeCl, the divider and guideline5 are
   * accepted but not stored, which leaves eight fields.
   */
  public ReviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Barrier barrier, Button doNotKnowButton, Button knowButton,
      ConstraintLayout removeCl, View divider, Guideline guideline5, ImageView pronounceImage,
      TextView meaningText, LinearProgressIndicator reviewIntervalBar, CardView cardView,
      TextView phoneticText, TextView wordText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.doNotKnowButton = doNotKnowButton;
    this.knowButton = knowButton;
    this.pronounceImage = pronounceImage;
    this.meaningText = meaningText;
    this.reviewIntervalBar = reviewIntervalBar;
    this.cardView = cardView;
    this.phoneticText = phoneticText;
    this.wordText = wordText;
  }
}
