package app.wordlist.dialog;

import com.melrizo.wordlist.data.bean.condition.LogicalOperator;

/**
 * switching operator between OR and AND for all condition filters
 */
public class ConditionOperatorListener implements ToggleListener {

    /**
     * notifier for the change of states
     */
    public final FilterDialog filterPanel;

    /**
     * construct a listener for changing operators and notifying the dialog to
     * take actions after switching
     * @param filterPanel_ the dialog notified after user select a certain operator
     */
    public ConditionOperatorListener(FilterDialog filterPanel_){
        filterPanel = filterPanel_;
    }

    @Override
    public void onToggled(Boolean state) {
        LogicalOperator operator;
        // Toggle on joins condition filters with OR, off with AND; the tag operator is set
        // separately.
        if(state){
            operator = LogicalOperator.OR;
        }else{
            operator = LogicalOperator.AND;
        }
        filterPanel.condition.setPosFilterLogicalOperator(operator);
    }
}
