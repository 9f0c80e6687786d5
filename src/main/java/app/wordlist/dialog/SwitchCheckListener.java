/*
 * Recolours a MySwitch's two labels when it toggles, giving onColor to the label that matches the
 * new state and offColor to the other. It then forwards the state to the switch's listener, which
 * must be set, since it is called with no null check.
 */
package app.wordlist.dialog;

import android.widget.CompoundButton;

import com.melrizo.wordlist.ui.customview.MySwitch;

public class SwitchCheckListener implements CompoundButton.OnCheckedChangeListener {

    public final MySwitch switchView;

    public SwitchCheckListener(MySwitch switchView) {
        this.switchView = switchView;
    }

    @Override
    public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
        if (b) {
            switchView.onTextView.setTextColor(switchView.onColor);
            switchView.offTextView.setTextColor(switchView.offColor);
        } else {
            switchView.offTextView.setTextColor(switchView.onColor);
            switchView.onTextView.setTextColor(switchView.offColor);
        }
        switchView.listener.onToggled(b);
    }
}
