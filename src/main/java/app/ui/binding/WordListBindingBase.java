/*
 * Abstract ViewDataBinding for a list screen. Its constructor receives an info FrameLayout, a
 * ProgressBar, a FastScrollRecyclerView and a MaterialToolbar, and keeps the last three as final
 * public fields, each set once.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.MaterialToolbar;
import com.l4digital.fastscroll.FastScrollRecyclerView;

public abstract class WordListBindingBase extends ViewDataBinding {

    public final ProgressBar progressBar;
    public final FastScrollRecyclerView recyclerView;
    public final MaterialToolbar toolbar;

    public WordListBindingBase(Object bindingComponent,
        View root, int fieldCount, FrameLayout infoContainer, ProgressBar progressBar,
        FastScrollRecyclerView recyclerView, MaterialToolbar toolbar) {
        // fieldCount goes straight to ViewDataBinding; WordListBinding passes 0.
        super(bindingComponent, root, fieldCount);

        this.progressBar = progressBar;
        this.recyclerView = recyclerView;
        this.toolbar = toolbar;
    }

}
