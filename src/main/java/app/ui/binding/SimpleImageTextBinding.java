/*
 * Abstract data-binding base that forwards the component, root and field count upward and drops
 * the image view and text view it is given.
 */
package app.ui.binding;

import android.view.View;

public abstract class SimpleImageTextBinding extends androidx.databinding.ViewDataBinding {

    public SimpleImageTextBinding(Object bindingComponent, View root, int localFieldCount, android.widget.ImageView imageView,
                                     android.widget.TextView textView
    ) {
        super(bindingComponent, root, localFieldCount);
    }
}
