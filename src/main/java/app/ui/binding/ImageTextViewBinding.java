/*
 * Abstract data-binding base whose constructor forwards only the component, root and field count;
 * the image and text views it receives are not kept.
 */
package app.ui.binding;

import android.view.View;

public abstract class ImageTextViewBinding extends androidx.databinding.ViewDataBinding {

    public ImageTextViewBinding(Object bindingComponent, View root, int localFieldCount, android.widget.ImageView imageView,
                                   android.widget.TextView textView
    ) {
        super(bindingComponent, root, localFieldCount);
    }
}
