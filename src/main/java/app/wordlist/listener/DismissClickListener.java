/*
 * Shared, stateless dialog button handler that closes whichever dialog was clicked and ignores the
 * button index.
 */
package app.wordlist.listener;

import android.content.DialogInterface;

public final class DismissClickListener implements DialogInterface.OnClickListener {
    public final static DismissClickListener INSTANCE = new DismissClickListener();

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        dialogInterface.dismiss();
    }
}
