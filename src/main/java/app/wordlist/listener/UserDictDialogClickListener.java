/*
 * Shared dialog click listener whose onClick only reads UserDictionaryFragment.defaultId into a
 * local and changes nothing else, whichever button index is passed.
 */
package app.wordlist.listener;

import android.content.DialogInterface;

import com.melrizo.wordlist.ui.fragments.UserDictionaryFragment;

public final class UserDictDialogClickListener implements DialogInterface.OnClickListener {
    public static final UserDictDialogClickListener INSTANCE = new UserDictDialogClickListener();

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        int i2 = UserDictionaryFragment.defaultId;
    }
}
