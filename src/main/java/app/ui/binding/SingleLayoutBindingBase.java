/*
 * Abstract ViewDataBinding that holds a single LinearLayout as its final public container field.
 * The constructor sets the field once.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

public abstract class SingleLayoutBindingBase extends ViewDataBinding {

    public final LinearLayout container;

    public SingleLayoutBindingBase(Object bindingComponent,
                                   View root, int fieldCount, LinearLayout root_layout) {
        // fieldCount goes straight to ViewDataBinding.
        super(bindingComponent, root, fieldCount);

        this.container = root_layout;
    }

}
