/*
 * Gives typed access to one button and three text views through a ViewDataBinding base. The static
 * inflate builds an instance from the bottom_dialog_struct_item layout, and a subclass constructor
 * supplies the views, which final fields then keep.
 */
package app.ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ActionTextBaseBinding extends ViewDataBinding {
    /**
     * DataBindingUtil.inflate picks the binding for the layout id and returns it as this type;
     * root and attachToRoot are passed on unchanged.
     */
    public static ActionTextBaseBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return androidx.databinding.DataBindingUtil.inflate(inflater, com.melrizo.wordlist.R.layout.bottom_dialog_struct_item, root, attachToRoot);
    }

    public static final int DEFAULT_VALUE = 0;
    @NonNull
    public final Button actionButton;
    @NonNull
    public final TextView firstText;
    @NonNull
    public final TextView secondText;
    @NonNull
    public final TextView thirdText;

    /**
     * Same-typed arguments are matched to fields by position: tvBooklistTitle, tvRowTitle and
     * tvWordlistTitle become firstText, secondText and thirdText. Swapping two of them still
     * compiles.
     */
    public ActionTextBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , Button btnDeleteBook, LinearLayout item, TextView tvBooklistTitle, TextView tvRowTitle
        , TextView tvWordlistTitle
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.actionButton = btnDeleteBook;
        this.firstText = tvBooklistTitle;
        this.secondText = tvRowTitle;
        this.thirdText = tvWordlistTitle;
    }
}
