/*
 * Asks for confirmation before clearing the cache. A click opens a themed dialog whose confirm
 * button runs ClearCacheClickListener for the same fragment and whose cancel button uses the
 * shared DismissClickListener.
 */
package app.learn.handlers;

import android.view.View;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.melrizo.wordlist.R;
import com.melrizo.wordlist.ui.SettingsFragment;

public final class ClearCacheClickListener2 implements View.OnClickListener {
    public final SettingsFragment settingsFragment;

    public ClearCacheClickListener2(SettingsFragment settingsFragment) {
        this.settingsFragment = settingsFragment;
    }

    @Override
    public final void onClick(View view) {
        final SettingsFragment fragment = this.settingsFragment;
        MaterialAlertDialogBuilder builder = new MaterialAlertDialogBuilder(fragment.requireContext(), R.style.AlertDialogTheme);
        builder.setMessage(R.string.clear_all_cache_warning);
        // Nothing is cleared here; the work happens only if the user presses confirm.
        builder.setPositiveButton(R.string.confirm, new ClearCacheClickListener(fragment));
        builder.setNegativeButton(R.string.cancel, DismissClickListener.INSTANCE);
        builder.create().show();
    }
}
