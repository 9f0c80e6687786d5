/*
 * Abstract binding base that keeps only the linear layout from its layout. The divider and the
 * title text are accepted by the constructor but not stored.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

abstract public class ItemTitleBinding extends ViewDataBinding {
    /**
     * Inflates the bottom sheet order layout with no parent and without attaching it, and returns
     * the binding that DataBindingUtil produces for it.
     */
    public static ItemTitleBinding inflate(android.view.LayoutInflater inflater) {
        return androidx.databinding.DataBindingUtil.inflate(inflater, com.melrizo.wordlist.R.layout.bottom_sheet_dialog_order, null, false);
    }

    public static final int LAYOUT_VERSION = 0;

    public final android.widget.LinearLayout orderLayout;

    public ItemTitleBinding(Object _bindingComponent, View _root, int _localFieldCount
                                                        , View divider
                               , android.widget.LinearLayout orderLayout
                               , android.widget.TextView titleText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.orderLayout = orderLayout;
    }
}
