/*
 * Final step of a user dictionary import chain. It receives the Boolean result, closes the
 * progress dialog and shows a short toast for success or failure.
 */
package app.wordlist.listener;

import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatDialog;

import com.melrizo.wordlist.R;
import com.melrizo.wordlist.ui.fragments.UserDictionaryFragment;

import io.reactivex.rxjava3.functions.Consumer;

import java.util.Objects;

public final class UserDictionaryImportConsumer implements Consumer {
    public final UserDictionaryFragment fragment;
    public final AlertDialog progressDialog;

    public UserDictionaryImportConsumer(UserDictionaryFragment userDictionaryFragment, AlertDialog alertDialog) {
        this.fragment = userDictionaryFragment;
        this.progressDialog = alertDialog;
    }

    @Override
    public final void accept(Object obj) {
        UserDictionaryFragment fragment = this.fragment;
        AppCompatDialog alertDialog = this.progressDialog;
        // Unboxing a null result throws NullPointerException before the dialog is closed.
        boolean booleanValue = ((Boolean) obj).booleanValue();
        Objects.requireNonNull(fragment);
        // Closed before the toast on both outcomes, so the progress dialog never stays open after
        // a result arrives.
        alertDialog.dismiss();
        if (booleanValue) {
            // True selects the success message; false selects the failure message.
            Toast.makeText(fragment.requireContext(), R.string.import_success, Toast.LENGTH_SHORT).show();
        } else {
            Toast.makeText(fragment.requireContext(), R.string.import_failure, Toast.LENGTH_SHORT).show();
        }
    }
}
