/*
 * Opens a single-choice dialog of voice types with the stored type preselected. Handling of the
 * chosen entry is left to VoiceTypeClickListener2.
 */
package app.learn.handlers;

import android.view.View;
import android.widget.ArrayAdapter;


import com.melrizo.wordlist.R;
import com.melrizo.wordlist.data.bean.VoiceType;
import com.melrizo.wordlist.ui.SettingsFragment;

import app.util2.PreferenceHelper;

public final class VoiceTypeClickListener implements View.OnClickListener {
  public final SettingsFragment settingsFragment;

  public VoiceTypeClickListener(SettingsFragment settingsFragment) {
    this.settingsFragment = settingsFragment;
  }

  @Override public void onClick(View v) {
    com.google.android.material.dialog.MaterialAlertDialogBuilder builder =
        new com.google.android.material.dialog.MaterialAlertDialogBuilder(settingsFragment.requireContext(),
            R.style.AlertDialogTheme);
    // The stored type's ordinal is used directly as the checked row, so row positions have to
    // follow the enum order.
    int checkedItem = PreferenceHelper.getVoiceType(settingsFragment.requireContext()).ordinal();
    ArrayAdapter<String> adapter = new ArrayAdapter<>(settingsFragment.requireContext(),
        R.layout.list_single_choice_item);
    VoiceType[] types = VoiceType.values();
    // Only the first two VoiceType constants are offered, added in enum order, so row 0 and row 1
    // match ordinals 0 and 1.
    for (int i = 0; i < 2; i++) {
      adapter.add(types[i].getDescription());
    }
    VoiceTypeClickListener2 voiceSelectionClickListener =
        new VoiceTypeClickListener2(settingsFragment);
    builder.setSingleChoiceItems(adapter, checkedItem, voiceSelectionClickListener);
    builder.create().show();
  }
}
