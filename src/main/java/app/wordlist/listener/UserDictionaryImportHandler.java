/*
 * Receives the Boolean outcome of a user dictionary import on the subscriber side. It dismisses
 * the progress dialog and then shows a short success or failure toast.
 */
package app.wordlist.listener;

import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatDialog;

import com.melrizo.wordlist.R;
import com.melrizo.wordlist.ui.fragments.UserDictionaryFragment;

import io.reactivex.rxjava3.functions.Consumer;

import java.util.Objects;

public final class UserDictionaryImportHandler implements Consumer {
    public final UserDictionaryFragment fragment;
    public final AlertDialog progressDialog;

    public UserDictionaryImportHandler(UserDictionaryFragment userDictionaryFragment, AlertDialog alertDialog) {
        this.fragment = userDictionaryFragment;
        this.progressDialog = alertDialog;
    }

    @Override
    public final void accept(Object obj) {
        UserDictionaryFragment fragment = this.fragment;
        AppCompatDialog alertDialog = this.progressDialog;
        // Auto-unboxing: a null value throws NullPointerException here and the dialog stays open.
        boolean booleanValue = (Boolean) obj;
        Objects.requireNonNull(fragment);
        // The dialog is closed whatever the outcome, and only after the fragment null check has
        // passed.
        alertDialog.dismiss();
        // Selects between the two string resources; no other result states exist.
        if (booleanValue) {
            Toast.makeText(fragment.requireContext(), R.string.import_success, Toast.LENGTH_SHORT).show();
        } else {
            Toast.makeText(fragment.requireContext(), R.string.import_failure, Toast.LENGTH_SHORT).show();
        }
    }
}
