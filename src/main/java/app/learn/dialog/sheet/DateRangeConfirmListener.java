/*
 * Applies the calendar selection of a DateRangeDialog as a time filter on the review word list
 * when confirm is tapped. It reads the selected days and turns the first and last into a start and
 * an end in epoch seconds. It stores the result as a TimeCondition in the fragment's
 * TimeConditionViewModel, then refreshes the list and dismisses the dialog. An empty selection
 * stores a no-argument TimeCondition in place of a range.
 */
package app.learn.dialog.sheet;

import android.view.View;

import com.prolificinteractive.materialcalendarview.CalendarDay;
import com.prolificinteractive.materialcalendarview.MaterialCalendarView;
import com.melrizo.wordlist.data.bean.condition.TimeCondition;
import com.melrizo.wordlist.ui.fragments.ReviewWordListFragment;

import app.viewmodel.TimeConditionViewModel;
import app.wordlist.listener.ReviewSelectionListener;
import app.util.AppUtils;

import java.util.ArrayList;
import java.util.List;

public class DateRangeConfirmListener implements View.OnClickListener {

    public final DateRangeDialog dialog;

    public DateRangeConfirmListener(DateRangeDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        DateRangeDialog.DateRangeCallback callback = dialog.callback;
        if (callback != null) {
            // The callback is cast to ReviewSelectionListener, whose fragment supplies the list to
            // refresh and whose selectionHelper supplies the dialog to read and dismiss.
            ReviewSelectionListener listener = (ReviewSelectionListener) callback;
            ReviewWordListFragment fragment = listener.fragment;
            DateRangeDialog rangeDialog = listener.selectionHelper;
            MaterialCalendarView calendarView = rangeDialog.calendarView;
            List<CalendarDay> selectedDates;
            if (calendarView != null) {
                selectedDates = calendarView.getSelectedDates();
            } else {
                selectedDates = new ArrayList<>();
            }
            int size = selectedDates.size();
            // Index 0 is taken as the start and size - 1 as the end. With one selected day, both
            // come from that day and the span is 86400 seconds.
            if (size > 0) {
                long startTime = AppUtils.toEpochSecond2(selectedDates.get(0));
                // the range ends one day after the last selected day
                long endTime = AppUtils.toEpochSecond2(selectedDates.get(size - 1)) + 86400L;
                TimeCondition condition = new TimeCondition(startTime, endTime);
                TimeConditionViewModel viewModel = fragment.timeConditionViewModel;
                viewModel.timeCondition.setValue(condition);
            } else {
                TimeCondition condition = new TimeCondition();
                TimeConditionViewModel viewModel = fragment.timeConditionViewModel;
                viewModel.timeCondition.setValue(condition);
            }
            fragment.refreshWords(false);
            rangeDialog.dismiss();
        }
    }

}
