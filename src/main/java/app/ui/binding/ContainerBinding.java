/*
 * Base binding keeping one linear-layout container in a final field, with a helper that inflates
 * fragment_builtin_word_detail.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ContainerBinding extends ViewDataBinding {
    public static ContainerBinding inflate(android.view.LayoutInflater inflater) {
        // A null parent with attachToRoot false returns a detached root that the caller must
        // attach itself.
        return androidx.databinding.DataBindingUtil.inflate(inflater, com.melrizo.wordlist.R.layout.fragment_builtin_word_detail, null, false);
    }

    @NonNull
    public final LinearLayout container;
    public static final int defaultId = 0;
    public ContainerBinding(Object bindingComponent, View root, int localFieldCount, LinearLayout container) {
        super(bindingComponent, root, localFieldCount);
        this.container = container;
    }
}
