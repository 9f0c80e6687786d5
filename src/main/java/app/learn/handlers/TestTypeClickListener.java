/*
 * Lets the user pick a test type from a single-choice dialog. Every TestType description is
 * listed, the saved type is preselected, and TestTypeDialogClickListener handles the choice.
 */
package app.learn.handlers;

import android.view.View;
import android.widget.ArrayAdapter;

import app.util2.PreferenceHelper;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.melrizo.wordlist.R;
import com.melrizo.wordlist.data.bean.study.TestType;
import com.melrizo.wordlist.ui.SettingsFragment;

public final class TestTypeClickListener implements View.OnClickListener {
    public final SettingsFragment settingsFragment;

    public TestTypeClickListener(SettingsFragment settingsFragment) {
        this.settingsFragment = settingsFragment;
    }

    @Override
    public final void onClick(View view) {
        final SettingsFragment fragment = this.settingsFragment;
        MaterialAlertDialogBuilder builder = new MaterialAlertDialogBuilder(fragment.requireContext(), R.style.AlertDialogTheme);
        ArrayAdapter arrayAdapter = new ArrayAdapter(fragment.requireContext(), R.layout.list_single_choice_item);
        TestType[] values = TestType.values();
        for (int i = 0; i < values.length; i++) {
            arrayAdapter.add(values[i].getDescription());
        }
        // The stored type's ordinal doubles as the checked row because rows were added in values()
        // order; with the saved type at ordinal 2, the third row starts checked.
        int ordinal = PreferenceHelper.getTestType(fragment.requireContext()).ordinal();
        TestTypeDialogClickListener testTypeDialogClickListener = new TestTypeDialogClickListener(fragment);
        // The selection listener receives the row index, which therefore equals a TestType
        // ordinal.
        builder.setSingleChoiceItems(arrayAdapter, ordinal, testTypeDialogClickListener);
        builder.create().show();
    }
}
