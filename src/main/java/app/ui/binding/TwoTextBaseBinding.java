/*
 * Keeps two TextViews as final fields of a ViewDataBinding. A subclass passes a placeholder View
 * and the texts; tvItemText becomes firstText and tvRowNumber becomes secondText.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class TwoTextBaseBinding extends ViewDataBinding {
    @NonNull
    public final TextView firstText;
    @NonNull
    public final TextView secondText;

    public TwoTextBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , View pronunPlaceholderLine, TextView tvItemText, TextView tvRowNumber
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.firstText = tvItemText;
        this.secondText = tvRowNumber;
    }
}
