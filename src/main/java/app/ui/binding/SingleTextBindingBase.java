/*
 * Abstract ViewDataBinding that holds one TextView as a final public field. The constructor sets
 * it once.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class SingleTextBindingBase extends ViewDataBinding { 

     public final TextView textView;

    public SingleTextBindingBase(Object bindingComponent, 
            View root, int fieldCount, TextView textView) {
        // fieldCount goes straight to ViewDataBinding.
        super(bindingComponent, root, fieldCount);

        this.textView = textView;
    }

}
