/*
 * Base binding that keeps a progress bar, a fast-scroll recycler view and a toolbar in final
 * fields for the screens that show them. Its constructor forwards the binding component, root and
 * local field count to ViewDataBinding before storing the views in parameter order.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import com.l4digital.fastscroll.FastScrollRecyclerView;

public abstract class ProgressRecyclerToolbarBinding extends ViewDataBinding {
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final FastScrollRecyclerView recyclerView;
    @NonNull
    public final Toolbar toolbar;
    public static final int defaultId = 0;
    public ProgressRecyclerToolbarBinding(Object bindingComponent, View root, int localFieldCount, ProgressBar progressBar, FastScrollRecyclerView recyclerView, Toolbar toolbar) {
        super(bindingComponent, root, localFieldCount);
        this.progressBar = progressBar;
        this.recyclerView = recyclerView;
        this.toolbar = toolbar;
    }
}
