package app.wordlist.dialog;

import android.text.Editable;
import android.text.TextWatcher;

import com.melrizo.wordlist.ui.customview.RangeView;

/**
 * a listener to change the text in rangeview after changes in the edittext
 */
public class LeftRangeTextWatcher implements TextWatcher {

    /**
     * rangeview component to display range results
     */
    public final RangeView rangeView;

    /**
     * The RangeView must already have its listener set; onTextChanged calls it without a null
     * check.
     */
    public LeftRangeTextWatcher(RangeView rangeView_){
        rangeView = rangeView_;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        //do nothing
    }

    /**
     * invoked after text changed to adjust range view values
     * @param s text sequence as string
     * @param start start index
     * @param before length of the replaced text
     * @param count count of characters
     */
    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Runs on every edit, including partial input, so the left value is parsed from the
        // current text each time.
        rangeView.setLeftValueFromStr(String.valueOf(s));
        // Both values are passed, so the listener always receives a complete range.
        rangeView.listener.onRangeChanged(rangeView.leftValue,rangeView.rightValue);
    }

    @Override
    public void afterTextChanged(Editable s) {
        //do nothing
    }
}
