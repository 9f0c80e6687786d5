/*
 * Receives a Boolean outcome from a stream. It dismisses the given dialog in every case and shows
 * a short toast only when the outcome is true.
 */
package app.menu.listener;

import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import com.zenvovel.view.fragment.MenuFragment;

import io.reactivex.rxjava3.functions.Consumer;

public final class ScanResultConsumer implements Consumer<Boolean> {

    public final MenuFragment fragment;
    public final AlertDialog dialog;

    public ScanResultConsumer(MenuFragment fragment, AlertDialog dialog) {
        this.fragment = fragment;
        this.dialog = dialog;
    }

    @Override
    public final void accept(Boolean scanInvoked) {
        final MenuFragment fragment = this.fragment;
        final AlertDialog dialog = this.dialog;
        dialog.dismiss();
        // A false or failed outcome closes the dialog with no message to the user.
        if (scanInvoked) {
            Toast.makeText(fragment.requireContext(), "扫描成功", Toast.LENGTH_SHORT).show();
        }
    }
}
