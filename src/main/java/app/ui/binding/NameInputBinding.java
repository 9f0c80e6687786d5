/*
 * Abstract binding base that exposes the name text input, so screens can read or fill it. The
 * constructor stores that one view and passes the other arguments to ViewDataBinding.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

abstract public class NameInputBinding extends ViewDataBinding {
    public static final int LAYOUT_VERSION = 0;

    public final com.google.android.material.textfield.TextInputEditText nameInput;

    public NameInputBinding(Object _bindingComponent, View _root, int _localFieldCount
                               , com.google.android.material.textfield.TextInputEditText nameInput) {
        super(_bindingComponent, _root, _localFieldCount);
        this.nameInput = nameInput;
    }
}
