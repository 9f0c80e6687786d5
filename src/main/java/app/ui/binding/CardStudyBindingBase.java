/*
 * Holds, as final non-null fields, the answer buttons, card stack, inner layout, finish image, two
 * progress views and toolbar that a concrete study binding finds in its layout. Each field is set
 * once in the constructor from the matching argument and never reassigned.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.yuyakaido.android.cardstackview.CardStackView;

public abstract class CardStudyBindingBase extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnDoNotKnow;

  @NonNull
  public final MaterialButton btnKnow;

  @NonNull
  public final CardStackView cardStackView;

  @NonNull
  public final ConstraintLayout clMain;

  @NonNull
  public final ImageView ivFinish;

  /**
   * progressBar is a plain ProgressBar, while studyProgressBar is a Material
   * LinearProgressIndicator. CardStudyBinding fills them from slots 7 and 5.
   */
  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final LinearProgressIndicator studyProgressBar;

  @NonNull
  public final MaterialToolbar toolbar;

  /**
   * Parameters follow alphabetical view-name order. Both buttons share the MaterialButton type, so
   * swapping btnDoNotKnow and btnKnow at a call site would compile and bind each button to the
   * other's field.
   */
  public CardStudyBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton btnDoNotKnow, MaterialButton btnKnow, CardStackView cardStackView,
      ConstraintLayout clMain, Guideline guideline8, ImageView ivFinish, ProgressBar progressBar,
      LinearProgressIndicator studyProgressBar, MaterialToolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnDoNotKnow = btnDoNotKnow;
    this.btnKnow = btnKnow;
    this.cardStackView = cardStackView;
    this.clMain = clMain;
    this.ivFinish = ivFinish;
    this.progressBar = progressBar;
    this.studyProgressBar = studyProgressBar;
    this.toolbar = toolbar;
  }
}
