/*
 * Dialog button handler with an empty body, for buttons that need a listener but no action; one
 * shared instance is enough.
 */
package app.wordlist.listener;

import android.content.DialogInterface;


public final class NoOpClickListener implements DialogInterface.OnClickListener {
    public static final NoOpClickListener INSTANCE = new NoOpClickListener();

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
    }
}
