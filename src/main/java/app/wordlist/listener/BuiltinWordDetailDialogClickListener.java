/*
 * Shared stateless click listener that dismisses whatever dialog it is attached to, for any button
 * index, so the one INSTANCE can serve many dialogs.
 */
package app.wordlist.listener;

import android.content.DialogInterface;

import com.melrizo.wordlist.ui.fragments.BuiltinWordDetailFragment;

public final class BuiltinWordDetailDialogClickListener implements DialogInterface.OnClickListener {
    public static final BuiltinWordDetailDialogClickListener INSTANCE = new BuiltinWordDetailDialogClickListener();

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        // Only reads the fragment's static field
        int defaultIndex = BuiltinWordDetailFragment.DEFAULT_INDEX;
        dialogInterface.dismiss();
    }
}
