/*
 * Abstract binding base that forwards the binding component, root view and local field count to
 * ViewDataBinding and keeps the root ConstraintLayout in rootLayout, which RootFragmentBinding
 * reads when clearing the root tag.
 */
package app.ui.binding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

public abstract class BaseRootBinding extends ViewDataBinding {
    public final ConstraintLayout rootLayout;

    public BaseRootBinding(Object bindingComponent, View root, int localFieldCount,
                           FragmentContainerView fragment, ConstraintLayout rootLayout) {
        super(bindingComponent, root, localFieldCount);
        this.rootLayout = rootLayout;
    }
}
