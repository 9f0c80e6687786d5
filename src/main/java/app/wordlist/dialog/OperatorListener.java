/*
 * Turns the filter dialog's toggle into the operator joining its exam filters: a true state stores
 * OR and false stores AND, in the dialog's shared condition.
 */
package app.wordlist.dialog;

import com.melrizo.wordlist.data.bean.condition.LogicalOperator;

public class OperatorListener implements ToggleListener {

    public final FilterDialog filterPanel;

    public OperatorListener(FilterDialog filterPanel_){
        filterPanel = filterPanel_;
    }

    /**
     * called when toggle is check changed
     */
    @Override
    public void onToggled(Boolean state) {
        LogicalOperator operator;
        // A null state would fail on unboxing, so the toggle must pass a real Boolean.
        if(state){
            operator = LogicalOperator.OR;
        }else{
            operator = LogicalOperator.AND;
        }
        filterPanel.condition.setExamFilterLogicalOperator(operator);
    }
}
