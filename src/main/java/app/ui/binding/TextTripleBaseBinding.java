/*
 * Abstract binding base that forwards the component, root and field count to ViewDataBinding and
 * then keeps three TextViews as titleView, subtitleView and countView.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class TextTripleBaseBinding extends ViewDataBinding {
    public final TextView titleView;

    public final TextView subtitleView;

    public final TextView countView;


    public TextTripleBaseBinding(Object bindingComponent, View root, int localFieldCount, View colorView, TextView textView, TextView textView2, TextView textView3) {
        super(bindingComponent, root, localFieldCount);
        // Arguments map by position: textView, textView2 and textView3 become titleView,
        // subtitleView and countView.
        this.titleView = textView;
        this.subtitleView = textView2;
        this.countView = textView3;
    }
}
