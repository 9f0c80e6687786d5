package app.wordlist.listener;

import android.widget.Toast;

import c.b.c.j_2;

import com.melrizo.wordlist.R;
import com.melrizo.wordlist.ui.fragments.UserDictionaryFragment;

import f.a.a.d.Consumer;

import java.util.Objects;

public final class UserDictionaryImportHandler implements Consumer {
    public final UserDictionaryFragment fragment;
    public final j_2 progressDialog;

    public UserDictionaryImportHandler(UserDictionaryFragment userDictionaryFragment, j_2 alertDialog) {
        this.fragment = userDictionaryFragment;
        this.progressDialog = alertDialog;
    }

    @Override
    public final void accept(Object obj) {
        UserDictionaryFragment fragment = this.fragment;
        c.b.c.t alertDialog = this.progressDialog;
        // Auto-unboxing means a null result throws NullPointerException.
        boolean booleanValue = (Boolean) obj;
        Objects.requireNonNull(fragment);
        // Dismissed before the toast, so the progress dialog closes whichever result arrives.
        alertDialog.dismiss();
        if (booleanValue) {
            Toast.makeText(fragment.y0(), R.string.import_success, Toast.LENGTH_SHORT).show();
        } else {
            Toast.makeText(fragment.y0(), R.string.import_failure, Toast.LENGTH_SHORT).show();
        }
    }
}
