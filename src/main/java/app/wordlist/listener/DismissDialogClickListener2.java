/*
 * Shared, stateless dialog button handler that closes whichever dialog was clicked, whatever
 * button index it receives.
 */
package app.wordlist.listener;

import android.content.DialogInterface;

public final class DismissDialogClickListener2 implements DialogInterface.OnClickListener {
    public static final DismissDialogClickListener2 instance = new DismissDialogClickListener2();

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        dialogInterface.dismiss();
    }
}
