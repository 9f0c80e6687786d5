/*
 * Error sink that closes the progress dialog it was given and then prints the throwable's stack
 * trace; the error is not rethrown, so the stream ends with the dialog closed instead of still
 * showing.
 */
package app.wordlist.listener;

import androidx.appcompat.app.AlertDialog;

import com.melrizo.wordlist.ui.fragments.UserWordListFragment;

import io.reactivex.rxjava3.functions.Consumer;
import androidx.appcompat.app.AppCompatDialog;

public final class ProgressDismissErrorHandler implements Consumer<Throwable> {
    public final AlertDialog progressDialog;

    public ProgressDismissErrorHandler(AlertDialog progressDialog) {
        this.progressDialog = progressDialog;
    }

    @Override
    public final void accept(Throwable th) {
        AppCompatDialog progressDialog = this.progressDialog;
        int noFlags2 = UserWordListFragment.NO_FLAGS;
        progressDialog.dismiss();
        th.printStackTrace();
    }
}
