/*
 * Dialog button handler whose only action is to dismiss the dialog; the fragment given to its
 * constructor is not stored.
 */
package app.learn.handlers;

import android.content.DialogInterface;

import com.melrizo.wordlist.ui.SettingsFragment;

public class DialogDismissListener implements DialogInterface.OnClickListener {

    public DialogDismissListener(SettingsFragment settingsFragment) {
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
