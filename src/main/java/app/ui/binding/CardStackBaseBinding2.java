/*
 * Gathers the views of a card-stack screen onto a ViewDataBinding: two MaterialButtons, a
 * CardStackView, a toolbar, a content ConstraintLayout, an image, three text views and two
 * progress views (one a ProgressBar, one a LinearProgressIndicator). A subclass passes every view
 * to the constructor in the declared order, and the chosen ones are stored in final fields.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.yuyakaido.android.cardstackview.CardStackView;

public abstract class CardStackBaseBinding2 extends ViewDataBinding {
    @NonNull
    public final MaterialButton primaryButton;
    @NonNull
    public final MaterialButton secondaryButton;
    @NonNull
    public final ImageView imageView;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final CardStackView cardStack;
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final TextView subtitleText;
    @NonNull
    public final MaterialToolbar appToolbar;
    @NonNull
    public final ConstraintLayout contentLayout;
    @NonNull
    public final TextView countText;
    @NonNull
    public final LinearProgressIndicator progressIndicator;

    /**
     * The constructor takes 19 views by position, and several share a type (three ImageViews, six
     * TextViews, two ConstraintLayouts, two Guidelines), so a swapped pair still compiles.
     * imageView7 becomes imageView, and buttonHit and buttonRemember become primaryButton and
     * secondaryButton. tvWord, tvWordType and tvWordTypeDefinition become titleText, subtitleText
     * and countText.
     */
    public CardStackBaseBinding2(Object _bindingComponent, View _root, int _localFieldCount
        , MaterialButton buttonHit, MaterialButton buttonRemember, CardStackView cardstackview
        , ConstraintLayout constraintlayout, ConstraintLayout fragmentListBindingContainer
        , Guideline guideline10, Guideline guideline11, ImageView imageView5, ImageView imageView6
        , ImageView imageView7, ProgressBar progressBar, LinearProgressIndicator progressBarLinearProgress
        , TextView textView10, TextView textView11, TextView textView12, MaterialToolbar toolbar
        , TextView tvWord, TextView tvWordType, TextView tvWordTypeDefinition
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.primaryButton = buttonHit;
        this.secondaryButton = buttonRemember;
        this.cardStack = cardstackview;
        this.contentLayout = constraintlayout;
        this.imageView = imageView7;
        this.progressBar = progressBar;
        this.progressIndicator = progressBarLinearProgress;
        this.appToolbar = toolbar;
        this.titleText = tvWord;
        this.subtitleText = tvWordType;
        this.countText = tvWordTypeDefinition;
    }
}
