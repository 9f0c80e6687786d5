/*
 * Bottom sheet with chip groups for how many times a word plays and the interval between plays. It
 * pre-checks the chips matching the stored preferences and hands the confirm click to a save
 * listener. The two static maps tie each chip's view id to its number, so code holding the dialog
 * can turn a checked id back into a value.
 */
package app.wordlist.dialog;

import android.content.Context;
import android.view.LayoutInflater;

import androidx.annotation.NonNull;

import com.google.android.material.chip.Chip;

import app.ui.binding.PlayOptionsBinding;

import app.util2.PreferenceHelper;

import com.google.android.material.bottomsheet.BottomSheetDialog;

import java.util.LinkedHashMap;
import java.util.Map;

public class PlaySettingDialog extends BottomSheetDialog {
    /**
     * Keyed by chip view id and valued by play count 1 to 3. LinkedHashMap keeps insertion order,
     * so the scans below visit the chips in the order they were put.
     */
    public final static LinkedHashMap<Integer,Integer> groupOneValues = new LinkedHashMap<>();

    public final static LinkedHashMap<Integer,Integer> groupTwoValues = new LinkedHashMap<>();

    public PlaySettingListener listener;

    public PlayOptionsBinding binding;

    public PlaySettingDialog(@NonNull Context context, int theme) {
        super(context, theme);

        LayoutInflater inflater = LayoutInflater.from(context);
        binding = PlayOptionsBinding.inflate(inflater, null, false);
        setContentView(binding.getRoot());

        //create of times
        groupOneValues.put(binding.playTimesChip1.getId(),1);
        groupOneValues.put(binding.playTimesChip2.getId(),2);
        groupOneValues.put(binding.playTimesChip3.getId(),3);

        //create of interval
        groupTwoValues.put(binding.intervalChip0.getId(),0);
        groupTwoValues.put(binding.intervalChip1.getId(),1);
        groupTwoValues.put(binding.intervalChip2.getId(),2);
        groupTwoValues.put(binding.intervalChip3.getId(),3);
        groupTwoValues.put(binding.intervalChip4.getId(),4);
        groupTwoValues.put(binding.intervalChip5.getId(),5);

        int playtimes = PreferenceHelper.getPlayTimes();

        // The first entry whose value equals the stored count wins; for example, a count of 2
        // checks playTimesChip2. If no value matches, no chip is checked here.
        for(Map.Entry<Integer, Integer> entry: groupOneValues.entrySet()){
            if(playtimes==entry.getValue()){
                Chip thisChip = this.binding.playTimesChipGroup.findViewById(entry.getKey());
                thisChip.setChecked(true);
                break;
            }
        }
        int interval = PreferenceHelper.getPlayIntervalSeconds();
        for(Map.Entry<Integer, Integer> entry: groupTwoValues.entrySet()){
            if(interval==entry.getValue()){
                Chip thisChip = this.binding.intervalChipGroup.findViewById(entry.getKey());
                thisChip.setChecked(true);
                break;
            }
        }
        // The save listener gets the whole dialog, so it can reach its binding and listener.
        binding.confirmButton.setOnClickListener(new PlaySettingsSaveListener(this));
    }

    /**
     * callback for setting dialog
     */
    public interface PlaySettingListener
    {
        void onSettingsChanged();
    }

}
