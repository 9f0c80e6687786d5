/*
 * FlowLayout that turns click handling of its children on or off together. It reads the initial
 * flag from its first styled attribute and reapplies it to the children whenever setSelectable
 * changes the flag.
 */
package com.melrizo.wordlist.ui.customview;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import app.wordlist.task.AttrIds;

import com.nex3z.flowlayout.FlowLayout;

public class MultipleSelectView extends FlowLayout {
    public Boolean selectable = true;

    public MultipleSelectView(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray typedArray = context.obtainStyledAttributes(attrs, AttrIds.attrIdsFirst);
        // Attribute index 0 of AttrIds.attrIdsFirst, defaulting to true when the attribute is
        // absent.
        selectable = typedArray.getBoolean(0, true);
        updateClickable();
        typedArray.recycle();
    }

    /**
     * Applies selectable to the children present now; children added after the last call keep
     * their own clickable state until this runs again.
     */
    public final void updateClickable() {
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).setClickable(selectable);
        }
    }

    public Boolean getSelectable() {
        return selectable;
    }

    public void setSelectable(Boolean selectable) {
        this.selectable = selectable;
        updateClickable();
    }
}
