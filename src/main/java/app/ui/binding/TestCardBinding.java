/*
 * Abstract binding base for the test card. It stores the confirm and show-detail buttons, the
 * card, the meaning and detail layouts, the input field and two texts. The container, the four
 * guidelines and the know and not-know texts are accepted but dropped. The concrete subclass
 * supplies views in the constructor's order, and every field is final, so the set of views is
 * fixed once the binding is built.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

abstract public class TestCardBinding extends ViewDataBinding {

    public final com.google.android.material.button.MaterialButton confirmButton;
    public final com.google.android.material.button.MaterialButton showDetailButton;

    public final androidx.cardview.widget.CardView cardView;
    public final androidx.constraintlayout.widget.ConstraintLayout testMeaningLayout;
    public final androidx.constraintlayout.widget.ConstraintLayout wordDetailLayout;
    /**
     * Declared as a plain EditText, so the subclass casts slot 5 to that type.
     */
    public final android.widget.EditText inputWord;

    public final android.widget.TextView testTranslation;
    public final android.widget.TextView wordText;

    /**
     * Takes fifteen views in order. The subclass passes slot 0, the root card, as the fourth
     * argument, and guideline10 and guideline11 take slots 8 and 7.
     */
    public TestCardBinding(Object _bindingComponent, View _root, int _localFieldCount
                              , com.google.android.material.button.MaterialButton confirmButton
                              , com.google.android.material.button.MaterialButton showDetailButton
                              , android.widget.FrameLayout cardStackViewContainer
                              , androidx.cardview.widget.CardView cardView
                              , androidx.constraintlayout.widget.ConstraintLayout testMeaningLayout
                              , androidx.constraintlayout.widget.ConstraintLayout wordDetailLayout
                              , android.widget.EditText inputWord
                              , androidx.constraintlayout.widget.Guideline guideline10
                              , androidx.constraintlayout.widget.Guideline guideline11
                              , androidx.constraintlayout.widget.Guideline guideline12
                              , androidx.constraintlayout.widget.Guideline guideline13
                              , android.widget.TextView knowText
                              , android.widget.TextView notKnowText
                              , android.widget.TextView testTranslation
                              , android.widget.TextView wordText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.confirmButton = confirmButton;
        this.showDetailButton = showDetailButton;
        this.cardView = cardView;
        this.testMeaningLayout = testMeaningLayout;
        this.wordDetailLayout = wordDetailLayout;
        this.inputWord = inputWord;
        this.testTranslation = testTranslation;
        this.wordText = wordText;
    }
}
