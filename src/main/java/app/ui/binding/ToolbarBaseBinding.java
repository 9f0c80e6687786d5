/*
 * Exposes the Toolbar of the fragment_reading layout on a ViewDataBinding. inflate builds the
 * binding, and a subclass passes a FrameLayout and the toolbar to the constructor.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

public abstract class ToolbarBaseBinding extends ViewDataBinding {
    public static ToolbarBaseBinding inflate(android.view.LayoutInflater inflater) {
        // Inflates without a parent and unattached, so the caller must add the returned root to a
        // view tree.
        return androidx.databinding.DataBindingUtil.inflate(inflater, com.melrizo.wordlist.R.layout.fragment_reading, null, false);
    }

    public static final int DEFAULT_VALUE = 0;
    @NonNull
    public final Toolbar toolbar;

    public ToolbarBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , FrameLayout libraryContainer, Toolbar toolbar
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.toolbar = toolbar;
    }
}
