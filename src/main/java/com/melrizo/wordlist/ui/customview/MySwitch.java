/*
 * Compound switch view that inflates a layout holding a SwitchCompat between an on label and an
 * off label. It colors the label of the active side with onColor and the other label with
 * offColor. Both colors come from styled attributes, and an external ToggleListener can be stored
 * in listener.
 */
package com.melrizo.wordlist.ui.customview;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;

import androidx.core.content.res.ResourcesCompat;

import com.melrizo.wordlist.R;

import app.wordlist.task.AttrIds;
import app.wordlist.dialog.SwitchCheckListener;
import app.wordlist.dialog.ToggleListener;

public class MySwitch extends LinearLayout {
    public TextView onTextView;
    public TextView offTextView;
    public SwitchCompat switchCompat;

    public int onColor;
    public int offColor;

    public ToggleListener listener;

    public MySwitch(Context context, AttributeSet attrs) {
        super(context, attrs);
        View view = LinearLayout.inflate(context, R.layout.custom_my_switch, this);

        TypedArray typedArray = context.obtainStyledAttributes(attrs, AttrIds.attrIdsSecond);
        // Attribute index 0 is the active color, defaulting to colorPrimary; index 1 is the
        // inactive color, defaulting to a mid grey.
        onColor = typedArray.getColor(0, ResourcesCompat.getColor(context.getResources(), R.color.colorPrimary, null));
        offColor = typedArray.getColor(1, ResourcesCompat.getColor(context.getResources(), R.color.material_grey_500, null));

        onTextView = view.findViewById(R.id.tv_switch_on);
        offTextView = view.findViewById(R.id.tv_switch_off);
        switchCompat = view.findViewById(R.id.switchCompat);

        // When the switch is unchecked the colors swap, so the off label is the one shown in
        // onColor.
        if (switchCompat.isChecked()) {
            onTextView.setTextColor(onColor);
            offTextView.setTextColor(offColor);
        } else {
            onTextView.setTextColor(offColor);
            offTextView.setTextColor(onColor);
        }
        // Only the initial colors are set here; later checked changes go to SwitchCheckListener,
        // which receives this view.
        switchCompat.setOnCheckedChangeListener(new SwitchCheckListener(this));
        typedArray.recycle();
    }

    /**
     * Goes through the SwitchCompat, so its checked-change listener fires whenever the state
     * actually changes.
     */
    public void setChecked(boolean checked) {
        this.switchCompat.setChecked(checked);
    }

    public void setListener(ToggleListener listener) {
        this.listener = listener;
    }
}
