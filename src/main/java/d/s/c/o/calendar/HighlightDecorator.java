/*
 * Marks a fixed set of calendar days with a colored dot: the calendar view asks shouldDecorate
 * about each day, and for each matching day it calls decorate to add the span.
 */
package d.s.c.o.calendar;

import com.prolificinteractive.materialcalendarview.CalendarDay;
import com.prolificinteractive.materialcalendarview.DayViewDecorator;
import com.prolificinteractive.materialcalendarview.DayViewFacade;
import com.prolificinteractive.materialcalendarview.spans.DotSpan;

import java.util.HashSet;

public class HighlightDecorator implements DayViewDecorator {

    public final int color;
    public HashSet<CalendarDay> dates;

    public HighlightDecorator(int color, HashSet<CalendarDay> dates) {
        this.color = color;
        if (dates != null) {
            // The set is copied, so later changes to the caller's set don't change which days are
            // marked; a null set gives an empty one, so no day is decorated.
            this.dates = new HashSet<>(dates);
        } else {
            this.dates = new HashSet<>();
        }
    }

    @Override
    public boolean shouldDecorate(CalendarDay day) {
        return dates.contains(day);
    }

    @Override
    public void decorate(DayViewFacade view) {
        view.addSpan(new DotSpan(8, color));
    }
}
