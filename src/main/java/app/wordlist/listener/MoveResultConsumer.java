/*
 * Rx consumer for a boolean result. The captured dialog is dismissed for either value; then true
 * refreshes the fragment's word list and shows one short toast, while false shows another toast
 * with no refresh.
 */
package app.wordlist.listener;

import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import com.melrizo.wordlist.ui.fragments.UserWordListFragment;
import io.reactivex.rxjava3.functions.Consumer;

public class MoveResultConsumer implements Consumer {
    public final UserWordListFragment fragment;

    public final AlertDialog dialog;

    public MoveResultConsumer(UserWordListFragment fragment, AlertDialog dialog) {
        this.fragment = fragment;
        this.dialog = dialog;
    }

    @Override
    public void accept(Object obj) {
        Boolean moved = (Boolean)obj;
        this.dialog.dismiss();
        if (moved) {
            this.fragment.refreshWords(true);
            // requireContext throws if the fragment is no longer attached when the result arrives.
            Toast.makeText(this.fragment.requireContext(), "移动成功", Toast.LENGTH_SHORT).show();
        } else {
            Toast.makeText(this.fragment.requireContext(), "移动失败", Toast.LENGTH_SHORT).show();
        }
    }
}
