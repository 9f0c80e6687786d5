package app.wordlist.listener;

import android.content.DialogInterface;

import com.melrizo.wordlist.ui.fragments.UserWordListFragment;

/**
 * Shared click listener whose handler ignores the button and index and leaves the dialog as it is.
 */
public final class UserWordListDialogClickListener implements DialogInterface.OnClickListener {
    public static final UserWordListDialogClickListener INSTANCE = new UserWordListDialogClickListener();

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        // Only reads the fragment's static field
        int test = UserWordListFragment.NO_FLAGS;
    }
}
