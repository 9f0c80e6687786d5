/*
 * Holds the views of a bottom dialog for editing a note: a ConstraintLayout root, a confirm button
 * and a text input. inflate builds the view tree from one layout, finds the views by id and passes
 * them to the constructor; getRoot returns the root for use as the dialog's content.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.melrizo.wordlist.R;

public final class InputDialogBinding {

    public final ConstraintLayout rootLayout;

    public final Button button;

    public final TextInputEditText input;

    /**
     * The textInputLayout argument is accepted but only the root, button and input are kept as
     * fields.
     */
    public InputDialogBinding(ConstraintLayout rootLayout, Button button, TextInputEditText input, TextInputLayout textInputLayout) {
        this.rootLayout = rootLayout;
        this.button = button;
        this.input = input;
    }

    public ConstraintLayout getRoot() {
        return rootLayout;
    }

    public static InputDialogBinding inflate(LayoutInflater inflater) {
        // With a null parent the root's layout parameters are not resolved against any container
        // and the view is not attached; the caller must add it itself.
        View root = inflater.inflate(R.layout.bottom_dialog_edit_note, null, false);
        // findViewById returns null when an id is absent from the layout, and that null would be
        // stored in the matching field.
        return new InputDialogBinding((ConstraintLayout) root, (Button) root.findViewById(R.id.btn_confirm),
                (TextInputEditText) root.findViewById(R.id.et_note), (TextInputLayout) root.findViewById(R.id.textInputLayout));
    }

}
