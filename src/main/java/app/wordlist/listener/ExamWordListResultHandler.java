/*
 * Consumer for the Boolean outcome of an exam word-list task. It dismisses the given dialog first,
 * then shows a short toast with the success or failure string.
 */
package app.wordlist.listener;

import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import com.melrizo.wordlist.R;
import com.melrizo.wordlist.ui.fragments.ExamWordListFragment;
import io.reactivex.rxjava3.functions.Consumer;

public final class ExamWordListResultHandler implements Consumer {
    public final AlertDialog dialog;
    public final ExamWordListFragment fragment;

    public ExamWordListResultHandler(ExamWordListFragment fragment, AlertDialog dialog) {
        super();
        this.fragment = fragment;
        this.dialog = dialog;
    }

    @Override
    public final void accept(Object result) {
        Boolean success = (Boolean) result;
        this.dialog.dismiss();
        // Auto-unboxing means a null result throws NullPointerException here, after the dialog has
        // already been dismissed.
        if (success) {
            Toast.makeText(this.fragment.requireContext(), R.string.success_message, Toast.LENGTH_SHORT).show();
        } else {
            Toast.makeText(this.fragment.requireContext(), R.string.failure_message, Toast.LENGTH_SHORT).show();
        }
    }
}
