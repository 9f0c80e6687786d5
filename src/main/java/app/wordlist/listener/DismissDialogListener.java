/*
 * Shared dialog button handler that closes whichever dialog was clicked and ignores the button
 * index.
 */
package app.wordlist.listener;

import android.content.DialogInterface;

import com.melrizo.wordlist.ui.fragments.UserWordListFragment;

public final class DismissDialogListener implements DialogInterface.OnClickListener {
    /**
     * Holds no state, so one instance serves every dialog.
     */
    public static final DismissDialogListener INSTANCE = new DismissDialogListener();

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        int noFlags2 = UserWordListFragment.NO_FLAGS;
        dialogInterface.dismiss();
    }
}
