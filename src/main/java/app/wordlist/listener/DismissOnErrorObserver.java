/*
 * RxJava error consumer that dismisses the held AlertDialog and then prints the Throwable's stack
 * trace.
 */
package app.wordlist.listener;

import androidx.appcompat.app.AlertDialog;

import com.melrizo.wordlist.ui.fragments.ExamWordListFragment;
import io.reactivex.rxjava3.functions.Consumer;
import androidx.appcompat.app.AppCompatDialog;

public final class DismissOnErrorObserver implements Consumer {
    public final AlertDialog dialog;

    @Override
    public final void accept(Object obj) {
        AppCompatDialog dialog = this.dialog;
        int i = ExamWordListFragment.DEFAULT_INDEX;
        // Dismissal comes first, so the dialog closes even if the value is not a Throwable and the
        // cast below throws.
        dialog.dismiss();
        ((Throwable) obj).printStackTrace();
    }

    public DismissOnErrorObserver(AlertDialog dialog) {
        this.dialog = dialog;
    }
}
