package app.wordlist.listener;

import android.widget.Toast;

import c.b.c.j_2;

import com.melrizo.wordlist.R;
import com.melrizo.wordlist.ui.fragments.UserDictionaryFragment;

import f.a.a.d.Consumer;

import java.util.Objects;

public final class UserDictionaryImportConsumer implements Consumer {
    public final UserDictionaryFragment fragment;
    public final j_2 progressDialog;

    public UserDictionaryImportConsumer(UserDictionaryFragment userDictionaryFragment, j_2 alertDialog) {
        this.fragment = userDictionaryFragment;
        this.progressDialog = alertDialog;
    }

    @Override
    public final void accept(Object obj) {
        UserDictionaryFragment fragment = this.fragment;
        c.b.c.t alertDialog = this.progressDialog;
        // Expects a non-null Boolean import result; a null value throws on unboxing.
        boolean booleanValue = ((Boolean) obj).booleanValue();
        Objects.requireNonNull(fragment);
        // The progress dialog is dismissed before either toast, so it closes on success and on
        // failure alike.
        alertDialog.dismiss();
        if (booleanValue) {
            Toast.makeText(fragment.y0(), R.string.import_success, Toast.LENGTH_SHORT).show();
        } else {
            Toast.makeText(fragment.y0(), R.string.import_failure, Toast.LENGTH_SHORT).show();
        }
    }
}
