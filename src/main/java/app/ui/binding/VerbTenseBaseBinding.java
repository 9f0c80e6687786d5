/*
 * Holds a lemma TextView and two change TextViews on a ViewDataBinding. A subclass passes two
 * guidelines and the texts, and tvLemma, tvChangeOne and tvChangeTwo are stored as lemmaText,
 * changeOneText and changeTwoText.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

public abstract class VerbTenseBaseBinding extends ViewDataBinding {
    @NonNull
    public final TextView changeOneText;
    @NonNull
    public final TextView changeTwoText;
    @NonNull
    public final TextView lemmaText;

    public VerbTenseBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , Guideline guideline3, Guideline guideline4, TextView tvChangeOne, TextView tvChangeTwo
        , TextView tvLemma
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.lemmaText = tvLemma;
        this.changeOneText = tvChangeOne;
        this.changeTwoText = tvChangeTwo;
    }
}
