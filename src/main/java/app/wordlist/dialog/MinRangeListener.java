package app.wordlist.dialog;

import com.melrizo.wordlist.ui.customview.RangeView;

/**
 * listener to do actions if min range is selected
 */
public class MinRangeListener implements RangeView.RangeChangeListener {

    /**
     * filter dialog to change the state and send the signal after choice changed
     */
    public final FilterDialog filterPanel;

    public MinRangeListener(FilterDialog filterPanel_){
        filterPanel = filterPanel_;
    }

    @Override
    public void onRangeChanged(int newLeftValue, int newRightValue) {
        // Both ends are saved on every change, even when only one moved.
        filterPanel.condition.setCocaLeftRankValue(newLeftValue);
        filterPanel.condition.setCocaRightRankValue(newRightValue);
    }
}
