/*
 * Saves the play settings when clicked. For each of two chip groups, it finds the first checked
 * chip whose id has a non-null entry in PlaySettingDialog's static id-to-value map and writes that
 * value to the app's shared preferences. It then notifies the dialog's listener if one is set.
 * Every child of both groups must be a Chip, or the cast fails.
 */
package app.wordlist.dialog;

import android.content.SharedPreferences;
import android.view.View;

import com.google.android.material.chip.Chip;
import com.melrizo.wordlist.MyApplication;

import java.util.LinkedHashMap;

public class PlaySettingsSaveListener implements View.OnClickListener {

    public final PlaySettingDialog settingsDialog;

    public PlaySettingsSaveListener(PlaySettingDialog settingsDialog) {
        this.settingsDialog = settingsDialog;
    }

    @Override
    public void onClick(View view) {
        // These defaults are used when no checked chip maps to a value: 1 play and an interval of
        // 0 seconds. For example, with nothing checked, the prefs get play_times 1 and
        // play_interval_seconds 0.
        int playTimes = 1;
        for (int i = 0; i < settingsDialog.binding.playTimesChipGroup.getChildCount(); i++) {
            Chip group1Chip = (Chip) settingsDialog.binding.playTimesChipGroup.getChildAt(i);
            if (group1Chip != null && group1Chip.isChecked()) {
                int groupId = group1Chip.getId();
                LinkedHashMap<Integer, Integer> groupOneValues = PlaySettingDialog.groupOneValues;
                if (groupOneValues.containsKey(groupId)) {
                    Integer value = groupOneValues.get(groupId);
                    if (value != null) {
                        playTimes = value;
                        break;
                    }
                }
            }
        }

        // Mode 0 is Context.MODE_PRIVATE. apply() updates the in-memory values at once and writes
        // to disk in the background, so later reads see the new value right away.
        SharedPreferences.Editor editor = MyApplication.appContext.getSharedPreferences("WORD_LIST_SHARED_PREFERENCE",
                0).edit();
        editor.putInt("play_times", playTimes);
        editor.apply();

        int playInterval = 0;
        for (int i = 0; i < settingsDialog.binding.intervalChipGroup.getChildCount(); i++) {
            Chip group2Chip = (Chip) settingsDialog.binding.intervalChipGroup.getChildAt(i);
            if (group2Chip != null && group2Chip.isChecked()) {
                int groupId = group2Chip.getId();
                LinkedHashMap<Integer, Integer> groupTwoValues = PlaySettingDialog.groupTwoValues;
                if (groupTwoValues.containsKey(groupId)) {
                    Integer value = groupTwoValues.get(groupId);
                    if (value != null) {
                        playInterval = value;
                        break;
                    }
                }
            }
        }

        editor = MyApplication.appContext.getSharedPreferences("WORD_LIST_SHARED_PREFERENCE", 0)
                .edit();
        editor.putInt("play_interval_seconds", playInterval);
        editor.apply();

        // This is called after both values are applied, so a listener reading the preferences gets
        // the new ones.
        if (settingsDialog.listener != null) {
            settingsDialog.listener.onSettingsChanged();
        }
    }
}
