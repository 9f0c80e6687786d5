/*
 * Builds a bottom sheet holding a range-selection calendar for filtering reviewed words by date.
 * The constructor inflates the calendar layout, styles the calendar, marks today and the review
 * days with decorators, and opens the sheet expanded. It wires the confirm and reset buttons to
 * DateRangeConfirmListener and DateRangeClearListener, which read calendarView and callback back
 * from this dialog. If the passed TimeCondition is a time filter, its range is preselected, so
 * reopening shows the current filter.
 */
package app.learn.dialog.sheet;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.prolificinteractive.materialcalendarview.CalendarDay;
import com.prolificinteractive.materialcalendarview.MaterialCalendarView;
import com.melrizo.wordlist.R;
import com.melrizo.wordlist.data.bean.condition.TimeCondition;

import app.ui.binding.CalendarBindingBase;
import d.s.c.o.calendar.HighlightDecorator;
import app.util.AppUtils;

import java.util.HashSet;

public class DateRangeDialog extends BottomSheetDialog {

    public interface DateRangeCallback {
    }

    /**
     * Read by DateRangeConfirmListener, which does nothing while it is null. The constructor does
     * not assign it, so it has to be set after construction for confirm to act.
     */
    public DateRangeCallback callback;
    public MaterialCalendarView calendarView = null;

    public DateRangeDialog(@NonNull Context context, int theme,
                           TimeCondition timeCondition,
                           HashSet<CalendarDay> reviewDates) {
        super(context, theme);

        LayoutInflater inflater = LayoutInflater.from(context);
        CalendarBindingBase binding = CalendarBindingBase.inflate(inflater);
        setContentView(binding.getRoot());

        calendarView = binding.calendarView;

        // setup calendar view
        calendarView.setSelectionMode(MaterialCalendarView.SELECTION_MODE_RANGE);
        calendarView.setDateTextAppearance(R.style.calendar_text_appearance);
        calendarView.setLeftArrowMask(ContextCompat.getDrawable(context, R.drawable.ic_left_arrow));
        calendarView.setRightArrowMask(ContextCompat.getDrawable(context, R.drawable.ic_right_arrow));
        // add the decorator and hand the decorator list to the pager adapter
        calendarView.addDecorator(new TodayDecorator(this, context));

        // open the dialog fully
        BottomSheetBehavior.from((View) binding.getRoot().getParent())
                .setState(BottomSheetBehavior.STATE_EXPANDED);

        // set view listeners
        binding.btnConfirm.setOnClickListener(new DateRangeConfirmListener(this));
        binding.btnReset.setOnClickListener(new DateRangeClearListener(this));

        if (timeCondition.isTimeFilter()) {
            CalendarDay start = AppUtils.toCalendarDay(timeCondition.getStartTime());
            // The stored end is exclusive: it is the last day's seconds plus 86400, as written by
            // DateRangeConfirmListener. Subtracting one second lands back on the last selected
            // day, where the unadjusted value would show one extra day.
            CalendarDay end = AppUtils.toCalendarDay(timeCondition.getEndTime() - 1);
            // select the range with the earlier day first
            calendarView.selectRange(start, end);
        } else {
            calendarView.clearSelection();
        }

        int highlightColor = ContextCompat.getColor(context, R.color.review_dot_color);
        // Days in reviewDates get the review highlight color, in addition to the today decorator
        // added earlier.
        calendarView.addDecorator(new HighlightDecorator(highlightColor, reviewDates));

    }

}
