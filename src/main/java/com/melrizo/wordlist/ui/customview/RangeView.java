/*
 * Editable numeric range whose two text fields hold a left bound and a right bound inside
 * [minValue, maxValue]. Text edits reach LeftRangeTextWatcher and RightRangeTextWatcher, both of
 * which receive this view. The string setters parse and reset bad input, and updateValues writes
 * both values back to the fields. The getters re-check on read, so each getter returns a value
 * within [minValue, maxValue].
 */
package com.melrizo.wordlist.ui.customview;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import com.google.android.material.textfield.TextInputEditText;
import com.melrizo.wordlist.R;

import app.wordlist.task.AttrIds;
import app.wordlist.dialog.LeftRangeTextWatcher;
import app.wordlist.dialog.RightRangeTextWatcher;

public class RangeView extends LinearLayout {
    public int minValue = 1;
    public int maxValue = 60025;
    public int leftValue = 1;
    public int rightValue = 60025;
    public RangeView.RangeChangeListener listener;
    public TextInputEditText leftEditText;
    public TextInputEditText rightEditText;

    public RangeView(Context context, AttributeSet attrs) {
        super(context, attrs);

        TypedArray typedArray = context.obtainStyledAttributes(attrs, AttrIds.attrIdsThird);
        // Attribute index 1 is the minimum and index 0 is the maximum, both defaulting to the
        // built-in bounds.
        minValue = typedArray.getInteger(1, 1);
        maxValue = typedArray.getInteger(0, 60025);

        // An inverted pair collapses to a single value: a min of 10 with a max of 5 leaves both at
        // 5.
        if (this.minValue > this.maxValue) {
            this.minValue = this.maxValue;
            this.maxValue = this.maxValue;
        }
        typedArray.recycle();

        // The fields are inflated only after the bounds are read. The watchers are attached last,
        // so the setText calls in updateValues notify them.
        View view = LinearLayout.inflate(context, R.layout.custom_range_view, this);
        leftEditText = view.findViewById(R.id.left_edit_text);
        rightEditText = view.findViewById(R.id.right_edit_text);

        leftEditText.addTextChangedListener(new LeftRangeTextWatcher(this));
        rightEditText.addTextChangedListener(new RightRangeTextWatcher(this));
    }

    /**
     * Falls back to minValue rather than clamping. With min 1, max 100, left 50 and right 30, this
     * stores and returns 1.
     */
    public int getLeftValue() {
        if (this.leftValue < this.minValue || this.leftValue > this.maxValue || this.leftValue > this.rightValue) {
            this.leftValue = this.minValue;
        }
        return this.leftValue;
    }

    /**
     * Mirror of getLeftValue: a right value below left or outside the bounds is replaced by
     * maxValue.
     */
    public int getRightValue() {
        if (this.rightValue < this.minValue || this.rightValue > this.maxValue || this.rightValue < this.leftValue) {
            this.rightValue = this.maxValue;
        }
        return this.rightValue;
    }

    /**
     * Any invalid pair resets both ends to the full range, so (10, 5) becomes (minValue,
     * maxValue); the chosen values are then written to both fields.
     */
    public void updateValues(int left, int right) {
        if (left < minValue || right > maxValue || left > right) {
            leftValue = minValue;
            rightValue = maxValue;
        } else {
            leftValue = left;
            rightValue = right;
        }
        leftEditText.setText(String.valueOf(leftValue));
        rightEditText.setText(String.valueOf(rightValue));
    }

    /**
     * Empty or unparsable text means minValue. The order check uses the current rightValue, so the
     * order of edits matters: with right at 10, typing 20 here resets left to minValue, even if
     * right is raised to 30 afterwards.
     */
    public void setLeftValueFromStr(String leftValueStr) {
        try {
            if (TextUtils.isEmpty(leftValueStr)) {
                this.leftValue = this.minValue;
            } else {
                this.leftValue = Integer.parseInt(leftValueStr);
            }
        } catch (NumberFormatException e) {
            this.leftValue = this.minValue;
            e.printStackTrace();
        }

        if (this.leftValue < this.minValue || this.leftValue > this.maxValue || this.leftValue > rightValue) {
            this.leftValue = this.minValue;
        }
    }

    /**
     * Mirror of the left setter: empty, unparsable, out-of-bounds or out-of-order input falls back
     * to maxValue.
     */
    public void setRightValueFromStr(String rightValueStr) {
        try {
            if (TextUtils.isEmpty(rightValueStr)) {
                this.rightValue = this.maxValue;
            } else {
                this.rightValue = Integer.parseInt(rightValueStr);
            }
        } catch (NumberFormatException e) {
            this.rightValue = this.maxValue;
            e.printStackTrace();
        }

        if (this.rightValue < this.minValue || this.rightValue > this.maxValue || this.leftValue > this.rightValue) {
            this.rightValue = this.maxValue;
        }
    }

    public void setListener(RangeView.RangeChangeListener listener) {
        this.listener = listener;
    }

    public interface RangeChangeListener {
        void onRangeChanged(int left, int right);
    }
}
