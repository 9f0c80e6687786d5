package app.wordlist.dialog;

import com.melrizo.wordlist.ui.customview.RangeView;

public class MaxRangeListener implements RangeView.RangeChangeListener {

    public final FilterDialog filterPanel;

    public MaxRangeListener(FilterDialog filterPanel_){
        filterPanel = filterPanel_;
    }

    /**
     * be invoked after the range is changed
     * @param newLeftValue left
     * @param newRightValue right
     */
    @Override
    public void onRangeChanged(int newLeftValue, int newRightValue) {
        // Left and right are saved together so the max range stays complete.
        filterPanel.condition.setBncLeftRankValue(newLeftValue);
        filterPanel.condition.setBncRightRankValue(newRightValue);
    }
}
