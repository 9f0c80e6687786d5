/*
 * Shared, stateless dialog button listener whose onClick does nothing. The single INSTANCE can be
 * reused by any dialog.
 */
package app.wordlist.listener;

import android.content.DialogInterface;

public final class EmptyDialogClickListener implements DialogInterface.OnClickListener {
    public static final EmptyDialogClickListener INSTANCE = new EmptyDialogClickListener();

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
    }
}
