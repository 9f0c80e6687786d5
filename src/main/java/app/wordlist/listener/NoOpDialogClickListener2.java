/*
 * Shared, stateless dialog button handler whose click does nothing; one static instance serves
 * every caller.
 */
package app.wordlist.listener;

import android.content.DialogInterface;

public final class NoOpDialogClickListener2 implements DialogInterface.OnClickListener {
    public static final NoOpDialogClickListener2 instance = new NoOpDialogClickListener2();

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        // nothing to do
    }
}
