/*
 * RxJava error consumer for a word move on the user word list. It shows a short failure toast,
 * then dismisses the given dialog.
 */
package app.wordlist.listener;

import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import com.melrizo.wordlist.ui.fragments.UserWordListFragment;

import io.reactivex.rxjava3.functions.Consumer;

public class UserWordMoveErrorHandler implements Consumer {
    public final UserWordListFragment fragment;
    public final AlertDialog dialog;

    public UserWordMoveErrorHandler(UserWordListFragment fragment, AlertDialog dialog) {
        this.fragment = fragment;
        this.dialog = dialog;
    }

    @Override
    public void accept(Object error) {
        // The error itself is neither cast nor logged; only the toast reports it.
        Toast.makeText(fragment.requireContext(), "移动失败", Toast.LENGTH_SHORT).show();
        dialog.dismiss();
    }
}
