/*
 * Keeps two pronunciation rows, each a LinearLayout with a phonetic TextView, as final fields of a
 * ViewDataBinding filled by a subclass constructor.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

public abstract class PronunciationBaseBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout firstLayout;
    @NonNull
    public final LinearLayout secondLayout;
    @NonNull
    public final TextView firstText;
    @NonNull
    public final TextView secondText;

    /**
     * Argument position decides the fields: llAmericanPronunciation and llBritishPronunciation
     * become firstLayout and secondLayout, and tvAmericanPhonetic and tvBritishPhonetic become
     * firstText and secondText. Same-typed arguments can be swapped without a compile error.
     */
    public PronunciationBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , Guideline guideline2, ImageView ivAmerican, ImageView ivBritish, LinearLayout llAmericanPronunciation
        , LinearLayout llBritishPronunciation, TextView tvAmerican, TextView tvAmericanPhonetic
        , TextView tvBritish, TextView tvBritishPhonetic
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.firstLayout = llAmericanPronunciation;
        this.secondLayout = llBritishPronunciation;
        this.firstText = tvAmericanPhonetic;
        this.secondText = tvBritishPhonetic;
    }
}
