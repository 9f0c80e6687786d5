/*
 * Shared stateless dialog click listener whose onClick ignores both the dialog and the clicked
 * index.
 */
package app.wordlist.listener;

import android.content.DialogInterface;

public final class UserDictClickIgnorer implements DialogInterface.OnClickListener {
    public static final UserDictClickIgnorer INSTANCE = new UserDictClickIgnorer();

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        // The click needs no handling.
    }
}
