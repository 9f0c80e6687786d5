/*
 * Dialog button listener that dismisses the dialog passed to onClick, for any button index. It
 * acts on that argument, not on a stored dialog.
 */
package app.wordlist.listener;

import android.content.DialogInterface;

import com.melrizo.wordlist.ui.fragments.BuiltinWordDetailFragment;

public class DismissOnClickListener implements DialogInterface.OnClickListener {
    public DismissOnClickListener(BuiltinWordDetailFragment builtinWordDetailFragment) {
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        dialogInterface.dismiss();
    }
}
