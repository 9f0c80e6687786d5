/*
 * Flips the picked state of every chip in a chip group on one click, so picked chips become
 * unpicked and the rest become picked.
 */
package app.wordlist.dialog;

import android.view.View;

import com.melrizo.wordlist.ui.customview.MultipleSelectView;

public class InvertAllChipsListener implements View.OnClickListener {
    public final MultipleSelectView chipGroup;

    public InvertAllChipsListener(FilterDialog filterPanel, MultipleSelectView chipGroup_){
        chipGroup = chipGroup_;
    }

    @Override
    public void onClick(View v) {
        SelectableChip thisChip;
        int count = chipGroup.getChildCount();
        for(int i=0;i<count;i++){
            // Each child must be a SelectableChip, and every flip goes through setPicked, so a
            // group of three sends three pick notices.
            thisChip = (SelectableChip)chipGroup.getChildAt(i);
            thisChip.setPicked(!thisChip.getPicked());
        }
    }

}
