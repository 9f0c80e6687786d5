/*
 * Abstract ViewDataBinding that holds a root ConstraintLayout and its ImageView as final public
 * fields. The constructor sets both fields once.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class BackgroundBindingBase extends ViewDataBinding {

    public final ConstraintLayout rootLayout;
    public final ImageView imageView;

    public BackgroundBindingBase(Object bindingComponent,
                                 View root, int fieldCount, ConstraintLayout root_layout, ImageView ivBackground) {
        // fieldCount goes straight to ViewDataBinding; BackgroundBinding passes 0.
        super(bindingComponent, root, fieldCount);

        this.rootLayout = root_layout;
        this.imageView = ivBackground;
    }

}
