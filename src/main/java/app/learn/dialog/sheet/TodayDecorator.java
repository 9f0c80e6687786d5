/*
 * Marks the current day in a MaterialCalendarView with a background drawable. shouldDecorate
 * matches only the day equal to CalendarDay.today(). decorate applies calendar_today_background,
 * or a plain calendar_today_color fill if that drawable cannot be loaded.
 */
package app.learn.dialog.sheet;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;

import androidx.core.content.ContextCompat;

import com.prolificinteractive.materialcalendarview.CalendarDay;
import com.prolificinteractive.materialcalendarview.DayViewDecorator;
import com.prolificinteractive.materialcalendarview.DayViewFacade;
import com.melrizo.wordlist.R;

public class TodayDecorator implements DayViewDecorator {

    public final Context context;

    /**
     * The dialog argument is not kept; only the context is stored, for resource lookups in
     * decorate.
     */
    public TodayDecorator(DateRangeDialog dialog, Context context) {
        this.context = context;
    }

    @Override
    public boolean shouldDecorate(CalendarDay day) {
        return CalendarDay.today().equals(day); // Decorate today
    }

    @Override
    public void decorate(DayViewFacade view) {
        Drawable drawable = ContextCompat.getDrawable(context, R.drawable.calendar_today_background);
        if (drawable != null) {
            view.setBackgroundDrawable(drawable);
        } else {
            view.setBackgroundDrawable(new ColorDrawable(ContextCompat.getColor(context,
                    R.color.calendar_today_color)));
        }
    }

}
