/*
 * Receives a Boolean result, closes the dialog supplied at construction, then shows a short toast
 * in the fragment's context: the success message for true, the failure message for false.
 */
package app.wordlist.listener;

import android.widget.Toast;

import androidx.fragment.app.Fragment;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatDialog;

import com.melrizo.wordlist.R;
import com.melrizo.wordlist.ui.fragments.UserWordListFragment;

import io.reactivex.rxjava3.functions.Consumer;

import java.util.Objects;

public final class WordListResultConsumer implements Consumer {
    public final UserWordListFragment fragment;

    public final AlertDialog dialog;

    public WordListResultConsumer(UserWordListFragment fragment, AlertDialog dialog) {
        this.fragment = fragment;
        this.dialog = dialog;
    }

    @Override
    public final void accept(Object o) {
        Fragment fragment = this.fragment;
        AppCompatDialog dialog = this.dialog;
        Boolean success = (Boolean) o;
        Objects.requireNonNull(fragment);
        // The dialog is dismissed before the outcome is checked, so it closes in both cases. A
        // null result would throw at the unboxing below, after the dialog is already gone.
        dialog.dismiss();
        if (success) {
            // Duration 0 is Toast.LENGTH_SHORT.
            Toast.makeText(fragment.requireContext(), R.string.success_message, 0).show();
        } else {
            Toast.makeText(fragment.requireContext(), R.string.failure_message, 0).show();
        }
    }
}
