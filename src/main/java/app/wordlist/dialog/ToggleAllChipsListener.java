/*
 * Inverts every chip in the group on a click: picks of true, false, false end as false, true,
 * true.
 */
package app.wordlist.dialog;

import android.view.View;

import com.melrizo.wordlist.ui.customview.MultipleSelectView;

public class ToggleAllChipsListener implements View.OnClickListener {

    public final MultipleSelectView chipGroup;

    public ToggleAllChipsListener(FilterDialog filterPanel,MultipleSelectView chipGroup_){
        chipGroup = chipGroup_;
    }

    @Override
    public void onClick(View v) {
        SelectableChip thisChip;
        int count = chipGroup.getChildCount();
        for(int i=0;i<count;i++){
            // The cast requires each child to be a SelectableChip, and setPicked reports each
            // change to that chip's listener.
            thisChip = (SelectableChip)chipGroup.getChildAt(i);
            thisChip.setPicked(!thisChip.getPicked());
        }
    }
}
