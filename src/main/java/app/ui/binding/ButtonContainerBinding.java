/*
 * Base binding that keeps a button and its linear-layout container in final fields, after passing
 * the binding component, root and local field count to ViewDataBinding.
 */
package app.ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ButtonContainerBinding extends ViewDataBinding {
    @NonNull
    public final Button button;
    @NonNull
    public final LinearLayout container;
    public static final int defaultId = 0;
    public ButtonContainerBinding(Object bindingComponent, View root, int localFieldCount, Button button, LinearLayout container) {
        super(bindingComponent, root, localFieldCount);
        this.button = button;
        this.container = container;
    }
}
