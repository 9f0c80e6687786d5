/*
 * Clears every selected day on the dialog's calendar when the reset button is tapped, leaving the
 * stored filter untouched until confirm is pressed.
 */
package app.learn.dialog.sheet;

import android.view.View;

public class DateRangeClearListener implements View.OnClickListener {

    public final DateRangeDialog dialog;

    public DateRangeClearListener(DateRangeDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        if (dialog.calendarView != null) {
            dialog.calendarView.clearSelection();
        }
    }

}
