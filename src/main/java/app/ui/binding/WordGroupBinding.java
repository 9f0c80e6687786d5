/*
 * Abstract holder for a word group row. It keeps the meaning, member count and word count text
 * views as public fields, which the subclass fills from views it has found, passed in the order
 * divider, meaning, members, word count.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class WordGroupBinding extends ViewDataBinding {

    public final android.widget.TextView meaningText;
    public final android.widget.TextView memberCountText;
    public final android.widget.TextView wordCountText;
    public WordGroupBinding(Object _bindingComponent, View _root, int _localFieldCount,
                               View divider,
                               TextView meaningText,
                               TextView memberCountText,
                               TextView wordCountText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.meaningText = meaningText;
        this.memberCountText = memberCountText;
        this.wordCountText = wordCountText;
    }
}
