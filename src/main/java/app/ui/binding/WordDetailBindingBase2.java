/*
 * Holds the word-detail card's buttons, root card, two constraint layouts, input field, pronounce
 * image and word text as final non-null fields. The constructor stores eight of the fifteen views
 * it is given, each under its argument name. Because WordDetailBinding3 passes the root slot as
 * cardStackViewContainer, that field is the binding's root view.
 */
package app.ui.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

public abstract class WordDetailBindingBase2 extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnConfirm;

  @NonNull
  public final MaterialButton btnShowDetail;

  @NonNull
  public final CardView cardStackViewContainer;

  @NonNull
  public final ConstraintLayout clTestPronunciation;

  @NonNull
  public final ConstraintLayout clWordDetail;

  @NonNull
  public final EditText etInputWord;

  @NonNull
  public final ImageView ivPronounce;

  @NonNull
  public final TextView tvWord;

  /**
   * The parameters run in alphabetical order of view name. The four Guideline arguments and the
   * three TextView arguments share types, so a reordering at the call site would compile
   * unnoticed.
   */
  public WordDetailBindingBase2(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton btnConfirm, MaterialButton btnShowDetail, FrameLayout cardStackView,
      CardView cardStackViewContainer, ConstraintLayout clTestPronunciation,
      ConstraintLayout clWordDetail, EditText etInputWord, Guideline guideline10,
      Guideline guideline11, Guideline guideline12, Guideline guideline13, ImageView ivPronounce,
      TextView tvKnow, TextView tvNotKnow, TextView tvWord) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnConfirm = btnConfirm;
    this.btnShowDetail = btnShowDetail;
    this.cardStackViewContainer = cardStackViewContainer;
    this.clTestPronunciation = clTestPronunciation;
    this.clWordDetail = clWordDetail;
    this.etInputWord = etInputWord;
    this.ivPronounce = ivPronounce;
    this.tvWord = tvWord;
  }
}
