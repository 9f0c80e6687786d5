/*
 * Connects the play-settings dialog's settings-changed callback back to that same dialog, so once
 * the new settings are saved the dialog that raised the callback closes itself.
 */
package app.wordlist.listener;

import app.wordlist.dialog.PlaySettingDialog;

public final class AffixAdapterListenerWrapper implements PlaySettingDialog.PlaySettingListener {
    public final PlaySettingDialog adapter;

    public AffixAdapterListenerWrapper(PlaySettingDialog playSettingDialog) {
        this.adapter = playSettingDialog;
    }

    /**
     * The new settings are saved; closes the dialog.
     */
    @Override
    public void onSettingsChanged() {
        adapter.dismiss();
    }
}
