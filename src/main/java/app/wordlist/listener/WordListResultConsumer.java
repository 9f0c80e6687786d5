package app.wordlist.listener;

import android.widget.Toast;

import androidx.fragment.app.Fragment;

import c.b.c.j_2;
import c.b.c.t;

import com.melrizo.wordlist.R;
import com.melrizo.wordlist.ui.fragments.UserWordListFragment;

import f.a.a.d.b_2;

import java.util.Objects;

/**
 * Receives a Boolean result, dismisses the dialog, then shows a short toast for success or
 * failure.
 */
public final class WordListResultConsumer implements b_2 {
    public final UserWordListFragment fragment;

    public final j_2 dialog;

    public WordListResultConsumer(UserWordListFragment fragment, j_2 dialog) {
        this.fragment = fragment;
        this.dialog = dialog;
    }

    @Override
    public final void a(Object o) {
        Fragment fragment = this.fragment;
        t dialog = this.dialog;
        Boolean success = (Boolean) o;
        Objects.requireNonNull(fragment);
        dialog.dismiss();
        // A null result would throw here when it is unboxed.
        if (success) {
            Toast.makeText(fragment.y0(), R.string.success_message, 0).show();
        } else {
            Toast.makeText(fragment.y0(), R.string.failure_message, 0).show();
        }
    }
}
