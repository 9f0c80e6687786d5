/*
 * Abstract ViewDataBinding for a list item that receives an image, a root LinearLayout and a text
 * view. The constructor keeps only the root LinearLayout, as container.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class TestTypeItemBindingBase extends ViewDataBinding {

    public final LinearLayout container;

    public TestTypeItemBindingBase(Object bindingComponent,
                                   View root, int localFieldCount, ImageView ivTestTypeItem,
                                   LinearLayout rootLayout, TextView tvTestTypeItem) {
        // localFieldCount goes straight to ViewDataBinding; TestTypeItemBinding passes 0.
        super(bindingComponent, root, localFieldCount);

        this.container = rootLayout;
    }

}
