/*
 * Abstract binding base for a spinner dialog. It accepts the confirm button, layout, spinner,
 * marker views and three texts but keeps none of them, so instances expose only what
 * ViewDataBinding provides.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

abstract public class SpinnerDialogBinding extends ViewDataBinding {

    public SpinnerDialogBinding(Object _bindingComponent, View _root, int _localFieldCount
                               , android.widget.Button btConfirm
                               , androidx.constraintlayout.widget.ConstraintLayout spinnerLayout
                               , android.view.View startView
                               , android.view.View endView
                               , android.widget.Spinner spinner
                               , android.widget.TextView tvFirst
                               , android.widget.TextView tvLast
                           , android.widget.TextView tvMiddle
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
