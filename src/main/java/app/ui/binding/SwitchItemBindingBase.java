/*
 * Abstract ViewDataBinding for a settings row with a switch. Of the six views its constructor
 * receives, it keeps the SwitchCompat as toggle and the label TextView as label.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.ViewDataBinding;

public abstract class SwitchItemBindingBase extends ViewDataBinding { 

     public final SwitchCompat toggle;
     public final TextView label;

    public SwitchItemBindingBase(Object bindingComponent, 
            View root, int fieldCount, View divider, ImageView tick, 
            LinearLayout mLayout, SwitchCompat settingsToggle, TextView toggleInfo, 
            TextView toggleLabel) {
        super(bindingComponent, root, fieldCount);

        // toggle comes from the settingsToggle parameter and label from toggleLabel, not from
        // toggleInfo.
        this.toggle = settingsToggle;
        this.label = toggleLabel;
    }

}
