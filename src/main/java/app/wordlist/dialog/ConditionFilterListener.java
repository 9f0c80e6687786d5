package app.wordlist.dialog;

/**
 * the listener triggered when a state of condition filter button is selected
 */
public class ConditionFilterListener implements PickListener {

    /**
     * the dialog notifier for those states
     */
    public final FilterDialog filterPanel;

    public ConditionFilterListener(FilterDialog filterPanel_){
        filterPanel = filterPanel_;
    }

    /**
     * when a condition filter button is selected
     * @param name chip name
     * @param picked true if it is picked, false otherwise
     */
    @Override
    public void onItemPicked(String name, Boolean picked) {
        // Stores the chip's name and state in the dialog's filter condition.
        filterPanel.condition.setPosFilter(name, picked);
    }
}
