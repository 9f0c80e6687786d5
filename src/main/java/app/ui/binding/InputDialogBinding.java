package app.ui.binding;

import android.widget.Button;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * A plain holder with no binding logic. Only the root, the button and the input field are kept for
 * callers.
 */
public final class InputDialogBinding {

    public final ConstraintLayout rootLayout;

    public final Button button;

    public final TextInputEditText input;

    public InputDialogBinding(ConstraintLayout rootLayout, Button button, TextInputEditText input, TextInputLayout textInputLayout) {
        this.rootLayout = rootLayout;
        this.button = button;
        this.input = input;
    }

}
