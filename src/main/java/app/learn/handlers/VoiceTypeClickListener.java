package app.learn.handlers;

import android.view.View;
import android.widget.ArrayAdapter;

import androidx.appcompat.app.AlertController;

import com.melrizo.wordlist.R;
import com.melrizo.wordlist.data.bean.VoiceType;
import com.melrizo.wordlist.ui.SettingsFragment;

import app.wordlist.core.util.PreferenceUtils;

/**
 * Shows a single-choice dialog of voice types with the saved type preselected.
 */
public final class VoiceTypeClickListener implements View.OnClickListener {
  public final SettingsFragment settingsFragment;

  public VoiceTypeClickListener(SettingsFragment settingsFragment) {
    this.settingsFragment = settingsFragment;
  }

  @Override public void onClick(View v) {
    d.i.a.a.n.b_2 builder =
        new d.i.a.a.n.b_2(settingsFragment.y0(),
            R.style.AlertDialogTheme);
    // The saved type's ordinal is used as the checked row, so the rows must follow VoiceType's
    // declaration order.
    int checkedItem = PreferenceUtils.getVoiceType(settingsFragment.y0()).ordinal();
    ArrayAdapter<String> adapter = new ArrayAdapter<>(settingsFragment.y0(),
        R.layout.list_single_choice_item);
    VoiceType[] types = VoiceType.values();
    // Only the first two VoiceType values are offered, however many the enum declares.
    for (int i = 0; i < 2; i++) {
      adapter.add(types[i].getDescription());
    }
    VoiceTypeClickListener2 voiceSelectionClickListener =
        new VoiceTypeClickListener2(settingsFragment);
    AlertController.b_2 params = builder.a_4;
    params.q = adapter;
    params.r = voiceSelectionClickListener;
    params.w = checkedItem;
    params.v = true;
    builder.a().show();
  }
}
