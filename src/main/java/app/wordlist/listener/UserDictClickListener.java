/*
 * Shared stateless dialog click listener whose onClick ignores both the dialog and the clicked
 * index.
 */
package app.wordlist.listener;

import android.content.DialogInterface;

public final class UserDictClickListener implements DialogInterface.OnClickListener {
    public static final UserDictClickListener INSTANCE = new UserDictClickListener();

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        // The click needs no handling.
    }
}
