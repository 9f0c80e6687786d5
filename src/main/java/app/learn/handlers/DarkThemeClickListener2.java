/*
 * Opens a single-choice dialog that lists every DarkThemeMode by its description, with the stored
 * mode preselected. Picking an entry is handled by DarkThemeClickListener.
 */
package app.learn.handlers;

import android.view.View;
import android.widget.ArrayAdapter;

import app.util2.PreferenceHelper;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.melrizo.wordlist.R;
import com.melrizo.wordlist.data.bean.settings.DarkThemeMode;
import com.melrizo.wordlist.ui.SettingsFragment;

public final class DarkThemeClickListener2 implements View.OnClickListener {
    public final SettingsFragment settingsFragment;

    public DarkThemeClickListener2(SettingsFragment settingsFragment) {
        this.settingsFragment = settingsFragment;
    }

    @Override
    public final void onClick(View view) {
        final SettingsFragment fragment = this.settingsFragment;
        MaterialAlertDialogBuilder builder = new MaterialAlertDialogBuilder(fragment.requireContext(), R.style.AlertDialogTheme);
        // The saved mode's ordinal is used as the checked row. This works because the adapter
        // below lists the modes in values() order, so row index and ordinal line up; for example,
        // ordinal 1 checks the second row.
        int ordinal = PreferenceHelper.getDarkThemeMode(fragment.requireContext()).ordinal();
        ArrayAdapter arrayAdapter = new ArrayAdapter(fragment.requireContext(), R.layout.list_single_choice_item);
        DarkThemeMode[] values = DarkThemeMode.values();
        for (int i = 0; i < values.length; i++) {
            arrayAdapter.add(values[i].getDescription());
        }
        DarkThemeClickListener darkThemeClickListener = new DarkThemeClickListener(fragment);
        // The index passed to DarkThemeClickListener is therefore a position in
        // DarkThemeMode.values().
        builder.setSingleChoiceItems(arrayAdapter, ordinal, darkThemeClickListener);
        builder.create().show();
    }
}
