/*
 * Abstract holder for the calendar binding. It keeps the confirm button, the reset button and the
 * calendar view as final fields. It also offers a static inflate that builds the
 * dialog_select_date_range layout through DataBindingUtil.
 */
package app.ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.prolificinteractive.materialcalendarview.MaterialCalendarView;

public abstract class CalendarBindingBase extends ViewDataBinding {
  public static CalendarBindingBase inflate(android.view.LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller places the returned root view
    // itself. The result is cast to this type by generic inference.
    return androidx.databinding.DataBindingUtil.inflate(inflater, com.melrizo.wordlist.R.layout.dialog_select_date_range, null, false);
  }

  @NonNull
  public final Button btnConfirm;

  @NonNull
  public final Button btnReset;

  @NonNull
  public final MaterialCalendarView calendarView;

  /**
   * Arguments run in alphabetical order of view name, and CalendarBinding must pass them in
   * exactly that order. Passing the two Button arguments in the wrong order would compile but bind
   * the wrong buttons.
   */
  public CalendarBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnConfirm, Button btnReset, MaterialCalendarView calendarView, View divider1,
      View divider2, Guideline guideline, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnConfirm = btnConfirm;
    this.btnReset = btnReset;
    this.calendarView = calendarView;
  }

  public static final int DEFAULT_VALUE = 0;
}
