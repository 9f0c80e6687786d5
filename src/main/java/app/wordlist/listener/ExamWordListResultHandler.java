package app.wordlist.listener;

import android.widget.Toast;

import c.b.c.j_2;

import com.melrizo.wordlist.R;
import com.melrizo.wordlist.ui.fragments.ExamWordListFragment;

/**
 * Closes the dialog, then reports the Boolean result as a success or failure toast.
 */
public final class ExamWordListResultHandler implements f.a.a.d.b_2 {
    public final j_2 dialog;
    public final ExamWordListFragment fragment;

    public ExamWordListResultHandler(ExamWordListFragment fragment, j_2 dialog) {
        super();
        this.fragment = fragment;
        this.dialog = dialog;
    }

    @Override
    public final void a(Object result) {
        Boolean success = (Boolean) result;
        this.dialog.dismiss();
        // A null result throws NullPointerException on unboxing here, after the dialog has already
        // closed.
        if (success) {
            Toast.makeText(this.fragment.y0(), R.string.success_message, Toast.LENGTH_SHORT).show();
        } else {
            Toast.makeText(this.fragment.y0(), R.string.failure_message, Toast.LENGTH_SHORT).show();
        }
    }
}
