/*
 * Dialog button handler that closes the dialog it was clicked in. It keeps no state, so the single
 * shared INSTANCE can be attached to any dialog button.
 */
package app.wordlist.listener;

import android.content.DialogInterface;

import com.melrizo.wordlist.ui.fragments.WordDetailFragment;

public final class DismissDialogListener2 implements DialogInterface.OnClickListener {
    public static final DismissDialogListener2 INSTANCE = new DismissDialogListener2();

    public DismissDialogListener2() {
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        int n = WordDetailFragment.NO_FLAGS;
        dialog.dismiss();
    }

}
