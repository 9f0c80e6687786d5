/*
 * Abstract binding base for a spelling card. It holds the show-detail button, the spell and action
 * layouts, the word input, two images, the interval progress bar and the submit text. Subclasses
 * pass the views in constructor order; the text input layout is accepted but not stored.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

abstract public class SpellCardBinding extends ViewDataBinding {

    public final android.widget.Button showDetailButton;

    public final androidx.constraintlayout.widget.ConstraintLayout spellLayout;
    public final androidx.constraintlayout.widget.ConstraintLayout spellActionsLayout;

    public final com.google.android.material.textfield.TextInputEditText wordInput;

    public final android.widget.ImageView wordImage;

    /**
     * Declared as an ImageView, so a subclass must supply an image at this position.
     */
    public final android.widget.ImageView pronounceButton;

    /**
     * Progress indicator on the card; SpellPronounceBindingImpl fills it from review_interval_bar.
     */
    public final com.google.android.material.progressindicator.LinearProgressIndicator intervalBar;

    public final android.widget.TextView submitText;

    /**
     * This order fixes which array slot each subclass passes. The sixth view argument becomes
     * pronounceButton, and the eighth, the input layout, is dropped.
     */
    public SpellCardBinding(Object _bindingComponent, View _root, int _localFieldCount
                               , android.widget.Button showDetailButton
                               , androidx.constraintlayout.widget.ConstraintLayout spellLayout
                               , androidx.constraintlayout.widget.ConstraintLayout spellActionsLayout
                               , com.google.android.material.textfield.TextInputEditText wordInput
                               , android.widget.ImageView wordImage
                               , android.widget.ImageView pronounceButton
                           , com.google.android.material.progressindicator.LinearProgressIndicator intervalBar
                                                          , com.google.android.material.textfield.TextInputLayout inputLayout
                               , android.widget.TextView submitText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.showDetailButton = showDetailButton;
        this.spellLayout = spellLayout;
        this.spellActionsLayout = spellActionsLayout;
        this.wordInput = wordInput;
        this.wordImage = wordImage;
        this.pronounceButton = pronounceButton;
        this.intervalBar = intervalBar;
        this.submitText = submitText;
    }
}
