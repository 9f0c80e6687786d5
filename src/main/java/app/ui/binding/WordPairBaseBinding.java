/*
 * Holds a word TextView and its translation TextView on a ViewDataBinding. The constructor takes
 * the translation first and the word second, so a subclass that swaps them still compiles but
 * crosses the fields.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class WordPairBaseBinding extends ViewDataBinding {
    @NonNull
    public final TextView translationText;
    @NonNull
    public final TextView wordText;

    public WordPairBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView tvTranslation, TextView tvWord
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.wordText = tvWord;
        this.translationText = tvTranslation;
    }
}
