/*
 * Records each tag chip pick in the dialog's condition, using the chip name as the exam filter key
 * and picked as its on or off state.
 */
package app.wordlist.dialog;

public class TagFilterListener implements PickListener {

    public final FilterDialog filterPanel;

    public TagFilterListener(FilterDialog filterPanel_){
        filterPanel = filterPanel_;
    }

    /**
     * when a tag is selected.
     */
    @Override
    public void onItemPicked(String name, Boolean picked) {
        filterPanel.condition.setExamFilter(name, picked);
    }
}
