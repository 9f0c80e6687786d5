/*
 * On a dialog button press, puts a fixed feedback email address on the system clipboard as plain
 * text labelled "email", then closes the dialog.
 */
package app.learn.handlers;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;

import com.melrizo.wordlist.ui.SettingsFragment;

public class EmailCopyClickListener implements DialogInterface.OnClickListener {
    public final SettingsFragment settingsFragment;

    public EmailCopyClickListener(SettingsFragment settingsFragment) {
        this.settingsFragment = settingsFragment;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // requireActivity throws if the fragment is no longer attached, so this must run while the
        // settings screen is shown.
        final ClipboardManager clipboardManager = (ClipboardManager) settingsFragment.requireActivity().getSystemService(Context.CLIPBOARD_SERVICE);
        final ClipData clipData = ClipData.newPlainText("email", "feedback@mail.example");
        clipboardManager.setPrimaryClip(clipData);
        dialog.dismiss();
    }
}
