/*
 * Abstract holder for a word row. It keeps an inner ConstraintLayout and the word and meaning text
 * views as public fields; the subclass constructor finds the views and passes them in the order
 * container, divider, drag icon, meaning, word, and only three of them are kept.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class WordItemBinding extends ViewDataBinding {

    public final androidx.constraintlayout.widget.ConstraintLayout constraintLayout;

    public final android.widget.TextView meaningText;
    public final android.widget.TextView wordText;

    public WordItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
                              ConstraintLayout constraintLayout,
                              View divider,
                              ImageView dragIcon,
                              TextView meaningText,
                              TextView wordText) {

        super(_bindingComponent, _root, _localFieldCount);
        this.constraintLayout = constraintLayout;
        this.meaningText = meaningText;
        this.wordText = wordText;
    }
}
