package app.wordlist.dialog;

import android.text.Editable;
import android.text.TextWatcher;

import com.melrizo.wordlist.ui.customview.RangeView;

/**
 * text watcher to change the text in rangeview after the text of edittext
 */
public class RightRangeTextWatcher implements TextWatcher {

    /**
     * the rangeview component that display range results
     */
    public final RangeView rangeView;

    /**
     * The RangeView's listener must be set before text changes, because it is called with no null
     * check.
     */
    public RightRangeTextWatcher(RangeView rangeView_){
        rangeView = rangeView_;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        //do nothing
    }

    /**
     * invoked after the change in text of edit text to change the text in rangeview
     * @param s text sequence as string
     * @param start start index
     * @param before length of the replaced text
     * @param count count of characters
     */
    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Fires on every edit, so partial text is parsed each time to update the right value.
        rangeView.setRightValueFromStr(String.valueOf(s));
        // The left value is passed unchanged, so the listener always gets both ends of the range.
        rangeView.listener.onRangeChanged(rangeView.leftValue,rangeView.rightValue);
    }

    @Override
    public void afterTextChanged(Editable s) {
        //do nothing
    }
}
