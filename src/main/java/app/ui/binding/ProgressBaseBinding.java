/*
 * Abstract binding base for a progress dialog layout. inflate creates it from
 * custom_progress_dialog_view without a parent, and the constructor forwards the component, root
 * and field count to ViewDataBinding.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.databinding.ViewDataBinding;

public abstract class ProgressBaseBinding extends ViewDataBinding {
    public static ProgressBaseBinding inflate(android.view.LayoutInflater inflater) {
        return androidx.databinding.DataBindingUtil.inflate(inflater, com.melrizo.wordlist.R.layout.custom_progress_dialog_view, null, false);
    }

    public static final int DEFAULT_INDEX;

    static {
        // DEFAULT_INDEX is a blank final constant, so it must be assigned exactly once in this
        // block.
        DEFAULT_INDEX = 0;
    }

    public ProgressBaseBinding(Object bindingComponent, View root, int localFieldCount, ProgressBar progressBar) {
        super(bindingComponent, root, localFieldCount);
    }
}
