/*
 * Abstract data-binding base that keeps an image view, a linear layout container and a text view
 * as public final fields. Each is assigned once, after ViewDataBinding has received the component,
 * root and field count.
 */
package app.ui.binding;

import android.view.View;

public abstract class ImageLinearTextBinding extends androidx.databinding.ViewDataBinding {

    // views
    public final android.widget.ImageView imageView;
    public final android.widget.LinearLayout container;
    public final android.widget.TextView textView;

    public ImageLinearTextBinding(Object bindingComponent, View root, int localFieldCount, android.widget.ImageView imageView,
                                     android.widget.LinearLayout container, android.widget.TextView textView
    ) {
        super(bindingComponent, root, localFieldCount);
        this.imageView = imageView;
        this.container = container;
        this.textView = textView;
    }
}
