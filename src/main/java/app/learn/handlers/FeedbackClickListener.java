/*
 * Shows the feedback dialog, with title and message taken from resources. Cancel only dismisses
 * through DialogDismissListener; the positive button copies the contact email through
 * EmailCopyClickListener, which also dismisses.
 */
package app.learn.handlers;

import android.view.View;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.melrizo.wordlist.R;
import com.melrizo.wordlist.ui.SettingsFragment;

public class FeedbackClickListener implements View.OnClickListener {
    public final SettingsFragment settingsFragment;

    public FeedbackClickListener(SettingsFragment SettingsFragment) {
        this.settingsFragment = SettingsFragment;
    }

    @Override
    public void onClick(View view) {
        final SettingsFragment fragment = this.settingsFragment;
        
        final SettingsFragment fragment2 = fragment;
        // requireContext throws if the fragment has been detached, so the click must arrive while
        // the fragment is attached.
        MaterialAlertDialogBuilder builder = new MaterialAlertDialogBuilder(fragment2.requireContext(), R.style.AlertDialogTheme);
        builder.setTitle(R.string.feedback);
        builder.setMessage(R.string.feedback_message);
        builder.setNegativeButton(R.string.cancel, new DialogDismissListener(fragment2));
        builder.setPositiveButton("复制邮箱地址", new EmailCopyClickListener(fragment2));
        builder.create().show();
    }
}
