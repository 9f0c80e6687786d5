/*
 * Abstract data-binding base for a layout with a constraint layout, a recycler view and a toolbar.
 * The constructor passes the binding component, root view and local field count to
 * ViewDataBinding. It then keeps three of the views as public final fields that callers and
 * subclasses read directly.
 */
package app.ui.binding;

import android.view.View;

public abstract class BaseToolbarRecyclerBinding extends androidx.databinding.ViewDataBinding {

    // views
    public final androidx.constraintlayout.widget.ConstraintLayout constraintLayout;
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    public final androidx.appcompat.widget.Toolbar toolbar;
    // values
    public static final int defaultValue = 0;

    /**
     * The guidelines, image view and progress bar are accepted but never stored, so only the three
     * fields above can be reached through this binding.
     */
    public BaseToolbarRecyclerBinding(Object bindingComponent, View root, int localFieldCount, androidx.constraintlayout.widget.ConstraintLayout constraintLayout,
                                         androidx.constraintlayout.widget.Guideline guideline,
                                         androidx.constraintlayout.widget.Guideline guideline2, android.widget.ImageView imageView,
                                         android.widget.ProgressBar progressBar2, androidx.recyclerview.widget.RecyclerView recyclerView,
                                         androidx.appcompat.widget.Toolbar toolbar
    ) {
        super(bindingComponent, root, localFieldCount);
        this.constraintLayout = constraintLayout;
        this.recyclerView = recyclerView;
        this.toolbar = toolbar;
    }
}
