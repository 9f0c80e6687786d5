package app.learn.dialog.sheet;

import android.content.Context;
import android.text.Editable;
import android.view.View;
import android.widget.Toast;

import com.melrizo.wordlist.R;

import app.util.AppUtils;

/**
 * Accepts the typed plan name only if AppUtils.isValidName passes it. Otherwise it shows a toast
 * and leaves the dialog open.
 */
public class FileNameConfirmListener implements View.OnClickListener {

    public final Context context;
    public final StudyPlanDialog dialog;

    public FileNameConfirmListener(StudyPlanDialog dialog, Context context) {
        this.dialog = dialog;
        this.context = context;
    }

    @Override
    public void onClick(View view) {
        Editable text = dialog.binding.editText.getText();
        // A null Editable is checked as an empty string.
        String name = text != null ? text.toString() : "";

        // fool-proof the user input
        if (AppUtils.isValidName(name)) {
            // dialog.confirmListener must be set before the button is clicked.
            dialog.confirmListener.onConfirm();
        } else {
            Toast.makeText(context, R.string.illegal_file_name, Toast.LENGTH_SHORT).show();
        }
    }
}
