/*
 * Abstract ViewDataBinding for a screen with a Toolbar and a FragmentContainerView. The
 * constructor receives both and keeps only the toolbar as a final public field.
 */
package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

public abstract class WordDetailBindingBase extends ViewDataBinding {

    public final Toolbar toolbar;

    public WordDetailBindingBase(Object bindingComponent,
        View root, int fieldCount, Toolbar toolbar,
        FragmentContainerView wordDetailContainer) {
        // fieldCount goes straight to ViewDataBinding.
        super(bindingComponent, root, fieldCount);

        this.toolbar = toolbar;
    }

}
