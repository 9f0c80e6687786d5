/*
 * Abstract ViewDataBinding that holds a RecyclerView and a Toolbar as final public fields. The
 * constructor sets both once from its parameters.
 */
package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ListToolbarBindingBase extends ViewDataBinding { 

     public final RecyclerView list;
     public final Toolbar toolbar;

    public ListToolbarBindingBase(Object bindingComponent, 
            View root, int fieldCount, RecyclerView list, Toolbar toolbar) {
        // fieldCount goes straight to ViewDataBinding unchanged.
        super(bindingComponent, root, fieldCount);

        this.list = list;
        this.toolbar = toolbar;
    }

}
