/*
 * Collects static helpers used across the app: preference readers and writers, dialog, toast,
 * keyboard and system-bar helpers, color-picker geometry, an RxJava fast-path subscription,
 * spaced-review scheduling, calendar date conversions, file and cover-cache helpers, and
 * pronunciation URL builders. Every preference method goes through getPrefs, and each save method
 * writes the same string-resource key that its matching get or is method reads back. The only
 * state is currentToast, which showToast replaces on each call. buildStudySchedule reuses the two
 * clamp helpers to normalize a StudyPlan in place before it lays out daily word groups.
 * updateProficiency turns a streak and an easiness factor into the next due time in epoch seconds.
 */
package app.util;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.graphics.Point;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Environment;
import android.os.IBinder;
import android.text.TextUtils;
import android.util.Log;
import android.util.TypedValue;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.StringRes;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.prefs.PrefCodes;
import app.schedule.ReviewIntervals;
import app.text.StringHashes;
import app.util2.FileIconHelper;

import androidx.core.view.WindowInsetsControllerCompat;

import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.prolificinteractive.materialcalendarview.CalendarDay;
import com.skydoves.colorpickerview.ColorPickerView;
import com.melrizo.wordlist.data.bean.VoiceOrigin;
import com.melrizo.wordlist.data.bean.VoiceType;
import com.melrizo.wordlist.data.bean.Word;
import com.melrizo.wordlist.data.bean.condition.SearchType;
import com.melrizo.wordlist.data.bean.study.StudyPlan;
import com.melrizo.wordlist.data.bean.study.StudyWord;
import com.melrizo.wordlist.data.bean.study.WordProficiency;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableSource;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.functions.Function;
import io.reactivex.rxjava3.functions.Supplier;
import io.reactivex.rxjava3.internal.disposables.EmptyDisposable;
import io.reactivex.rxjava3.internal.operators.observable.ObservableScalarXMap;

import java.time.Instant;
import java.time.ZoneId;
import java.time.ZonedDateTime;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Objects;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.geometerplus.fbreader.book.Book;
import org.geometerplus.zlibrary.ui.android.R;

public final class AppUtils {
    /**
     * Last toast shown through showToast, kept so the next call can cancel it; it also keeps that
     * toast's context reachable until it is replaced.
     */
    public static Toast currentToast;

    /**
     * Boxes each element in order into a list presized to the array length; an empty array gives
     * an empty list.
     */
    public static List<Integer> toIntegerList(@NonNull int[] array) {
        List<Integer> list = new ArrayList<>(array.length);
        for (int i : array) {
            list.add(i);
        }
        return list;
    }

    /**
     * Null input never matches, and an empty word matches every type except ILLEGAL. Otherwise the
     * type's ordinal picks the pattern. Ordinal 0 needs a leading ASCII letter followed by letters
     * or spaces, so "hello world" matches but " hello" and "hello1" do not. Ordinal 1 needs only
     * characters in the U+4E00 to U+9FA5 ideograph block. Any other ordinal returns false.
     */
    public static boolean matchesSearchType(SearchType type, String word) {
        if (word == null || type == null) {
            return false;
        }
        if (word.equals("") && type != SearchType.ILLEGAL) {
            return true;
        }
        Matcher matcher;
        switch (type.ordinal()) {
            case 0:
                matcher = Pattern.compile("^[A-Za-z][A-Za-z ]*$").matcher(word);
                return matcher.matches();
            case 1:
                matcher = Pattern.compile("^[\\u4e00-\\u9fa5]+$").matcher(word);
                return matcher.matches();
        }
        return false;
    }

    /**
     * Like the readers below, this reads a boolean under a string-resource key and falls back to a
     * bool resource default when nothing has been saved yet.
     */
    public static boolean isRememberLastLocation(Context context) {
        return getPrefs(context).getBoolean(
                context.getString(R.string.afc_pkey_display_remember_last_location),
                context.getResources().getBoolean(R.bool.afc_pkey_display_remember_last_location_def)
        );
    }
    public static boolean isShowTimeForOldDays(Context context) {
        return getPrefs(context).getBoolean(
                context.getString(R.string.afc_pkey_display_show_time_for_old_days),
                context.getResources().getBoolean(R.bool.afc_pkey_display_show_time_for_old_days_def)
        );
    }

    public static boolean isShowTimeForOldDaysThisYear(Context context) {
        return getPrefs(context).getBoolean(
                context.getString(R.string.afc_pkey_display_show_time_for_old_days_this_year),
                context.getResources().getBoolean(R.bool.afc_pkey_display_show_time_for_old_days_this_year_def)
        );
    }

    public static boolean isSortAscending(Context context) {
        return getPrefs(context).getBoolean(
                context.getString(R.string.afc_pkey_display_sort_ascending),
                context.getResources().getBoolean(R.bool.afc_pkey_display_sort_ascending_def)
        );
    }

    public static AlertDialog createDialog(Context context) {
        AlertDialog dialog = new AlertDialog.Builder(context).create();
        dialog.setCanceledOnTouchOutside(true);
        return dialog;
    }

    /**
     * All preference helpers share this one file, opened through the application context. Its name
     * joins the library name and a fixed suffix, so changing either string would orphan every
     * saved value. MODE_MULTI_PROCESS makes a reopen check for writes from other processes.
     */
    public static SharedPreferences getPrefs(Context context) {
        return context.getApplicationContext().getSharedPreferences(
                String.format("%s_%s", context.getString(R.string.afc_lib_name), "9795e88b-2ab4-4b81-a548-409091a1e0c6"),
                Context.MODE_MULTI_PROCESS
        );
    }

    /**
     * Limits the value to 20..100, so 5 becomes 20 and 150 becomes 100. buildStudySchedule uses it
     * for the group size.
     */
    public static int clampWordsPerPage(int wordsPerPage) {
        if (wordsPerPage > 100)
            return 100;
        return Math.max(wordsPerPage, 20);
    }

    /**
     * Limits the value to 1..7. buildStudySchedule uses it for the repeat count, which keeps
     * repeatCount - 1 within 0..6 when it indexes the interval table.
     */
    public static int clampSortLevel(int sortLevel) {
        if (sortLevel > 7)
            return 7;
        return Math.max(sortLevel, 1);
    }

    /**
     * Smallest power of two that is at least num: 5 gives 4 after the decrement, 29 leading zeros,
     * then 1 << 3 = 8; 8 stays 8. Values 0 and 1 give 1 because Java masks a shift of 32 to 0.
     * Inputs above 2^30 give 1 << 31, which is negative.
     */
    public static int nextPowerOfTwo(int num) {
        return 1 << 32 - Integer.numberOfLeadingZeros(num - 1);
    }

    /**
     * commit writes synchronously, so the location is on disk before this returns.
     */
    public static void saveLastLocation(Context context, String bookLocation) {
        getPrefs(context).edit().putString(
                context.getString(R.string.afc_pkey_display_last_location),
                bookLocation
        ).commit();
    }

    /**
     * complyReview is in seconds and integer division turns it into whole hours truncated toward
     * zero, so -3599 becomes 0 and takes the non-negative branch. Non-negative hours fill left to
     * right in the review_undue color, capped at 100. Negative hours fill right to left in the
     * review_due color using the absolute value, also capped at 100. For example, 7200 shows 2 and
     * -36000 shows 10 reversed. Non-review words hide the bar.
     */
    public static void updateProgressIndicator(Context context, LinearProgressIndicator progressIndicator, boolean isReviewWord, long complyReview) {
        if (isReviewWord) {
            progressIndicator.setVisibility(View.VISIBLE);
            long complyHourCount = (complyReview) / 3600;
            if (complyHourCount >= 100) {
                progressIndicator.setProgress(100);
                progressIndicator.setIndicatorDirection(LinearProgressIndicator.INDICATOR_DIRECTION_LEFT_TO_RIGHT);
                progressIndicator.setIndicatorColor(androidx.core.content.ContextCompat.getColor(context, com.melrizo.wordlist.R.color.review_undue));
            } else if (complyHourCount >= 0) {
                progressIndicator.setProgress((int) complyHourCount);
                progressIndicator.setIndicatorDirection(LinearProgressIndicator.INDICATOR_DIRECTION_LEFT_TO_RIGHT);
                progressIndicator.setIndicatorColor(androidx.core.content.ContextCompat.getColor(context, com.melrizo.wordlist.R.color.review_undue));
            } else if (complyHourCount >= -100) {
                complyHourCount *= -1;
                progressIndicator.setProgress((int) complyHourCount);
                progressIndicator.setIndicatorDirection(LinearProgressIndicator.INDICATOR_DIRECTION_RIGHT_TO_LEFT);
                progressIndicator.setIndicatorColor(androidx.core.content.ContextCompat.getColor(context, com.melrizo.wordlist.R.color.review_due));
            } else {
                progressIndicator.setProgress(100);
                progressIndicator.setIndicatorDirection(LinearProgressIndicator.INDICATOR_DIRECTION_RIGHT_TO_LEFT);
                progressIndicator.setIndicatorColor(androidx.core.content.ContextCompat.getColor(context, com.melrizo.wordlist.R.color.review_due));
            }
        } else {
            progressIndicator.setVisibility(View.GONE);
        }
    }

    /**
     * A null argument stores the resource default instead, so a later read always finds an
     * explicit value.
     */
    public static void saveSortAscending(Context context, Boolean isSortAscending) {
        if (isSortAscending == null) {
            isSortAscending = context.getResources().getBoolean(R.bool.afc_pkey_display_sort_ascending_def);
        }
        getPrefs(context).edit().putBoolean(
                context.getString(R.string.afc_pkey_display_sort_ascending),
                isSortAscending
        ).commit();
    }

    /**
     * Type 0 stores the integer resource default. Any other type is stored as its PrefCodes code,
     * which getSortType later matches back to the type.
     */
    public static void saveSortType(Context context, int sortType) {
        String key = context.getString(R.string.afc_pkey_display_sort_type);
        if (sortType == 0) {
            getPrefs(context).edit().putInt(
                    key,
                    context.getResources().getInteger(R.integer.afc_pkey_display_sort_type_def)
            ).commit();
        } else {
            getPrefs(context).edit().putInt(
                    key,
                    PrefCodes.toCode(sortType)
            ).commit();
        }
    }


    /**
     * Does nothing below API 23. In day mode it asks for dark status-bar icons on a light bar, in
     * night mode for light icons, and an undefined mode leaves the icons unchanged.
     */
    public static void setStatusBarTheme(Activity activity, int colorID) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            Window window = activity.getWindow();
            View decorView = window.getDecorView();
            switch (activity.getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK) {
                case Configuration.UI_MODE_NIGHT_NO:
                    new WindowInsetsControllerCompat(window, decorView).setAppearanceLightStatusBars(true);
                    break;
                case Configuration.UI_MODE_NIGHT_YES:
                    new WindowInsetsControllerCompat(window, decorView).setAppearanceLightStatusBars(false);
                    break;
                case Configuration.UI_MODE_NIGHT_UNDEFINED:
                    break;
            }
            // setStatusBarColor only takes effect when the window draws the system-bar
            // backgrounds, so this flag must be set first.
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(androidx.core.content.ContextCompat.getColor(activity, colorID));
        }
    }

    /**
     * Same scheme as saveSortType: 0 stores the resource default, anything else its PrefCodes
     * code. getViewType maps a stored 0 to 1 and any other stored value to 2.
     */
    public static void saveViewType(Context context, int viewType) {
        String key = context.getString(R.string.afc_pkey_display_view_type);
        if (viewType == 0) {
            getPrefs(context).edit().putInt(
                    key,
                    context.getResources().getInteger(R.integer.afc_pkey_display_view_type_def)
            ).commit();
        } else {
            getPrefs(context).edit().putInt(
                    key,
                    PrefCodes.toCode(viewType)
            ).commit();
        }
    }

    public static void focusAndShowKeyboard(@NonNull EditText editText) {
        // Posting defers the work until the view's queued layout has run. showSoftInput only opens
        // the keyboard for a view that already has focus, so requestFocus must come first.
        editText.post(new Runnable() {
            @Override
            public void run() {
                editText.requestFocus();
                InputMethodManager imm =
                        (InputMethodManager) editText.getContext()
                                .getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.showSoftInput(editText, InputMethodManager.SHOW_IMPLICIT);
            }
        });
    }

    /**
     * Rethrows errors that must not be delivered as ordinary failures: VM errors such as
     * OutOfMemoryError, ThreadDeath and linkage errors. Any other throwable returns normally so
     * the caller can pass it to onError.
     */
    public static void rethrowFatal(Throwable error) {
        if (error instanceof VirtualMachineError) {
            throw (VirtualMachineError) error;
        }
        if (error instanceof ThreadDeath) {
            throw (ThreadDeath) error;
        }
        if (error instanceof LinkageError) {
            throw (LinkageError) error;
        }
    }

    public static void showToastById(Context context, @StringRes int id, int duration) {
        showToast(context, context.getString(id), duration);
    }

    /**
     * Cancelling the previous toast makes rapid calls replace the message on screen instead of
     * queuing behind each other.
     */
    public static void showToast(final Context context, CharSequence msg, int duration) {
        if (currentToast != null) currentToast.cancel();
        currentToast = Toast.makeText(context, msg, duration);
        currentToast.show();
    }

    /**
     * Returns false when source is not a Supplier, and the caller must then subscribe normally.
     * Otherwise it reads the value synchronously and fully handles the observer, returning true.
     * Every terminal path calls onSubscribe before onError or onComplete, as the Observer protocol
     * requires. A null value from either supplier completes the observer empty.
     */
    public static <T, R> boolean subscribeWithFastPath(ObservableSource<T> source, Observer<? super R> observer, Function<? super T, ? extends ObservableSource<? extends R>> mapper) {
        EmptyDisposable d = EmptyDisposable.INSTANCE;
        if (source instanceof Supplier) {
            T u;

            try {
                u = ((Supplier<T>) source).get();
            } catch (Throwable ex) {
                rethrowFatal(ex);
                observer.onSubscribe(d);
                observer.onError(ex);
                return true;
            }

            if (u == null) {
                observer.onSubscribe(d);
                observer.onComplete();
                return true;
            }

            ObservableSource<? extends R> r;

            try {
                r = Objects.requireNonNull(mapper.apply(u), "The mapper returned a null ObservableSource");
            } catch (Throwable ex) {
                rethrowFatal(ex);
                observer.onSubscribe(d);
                observer.onError(ex);
                return true;
            }

            // When the mapped source is also a Supplier, its single value is emitted through
            // ScalarDisposable. The observer can dispose that before run delivers onNext and
            // onComplete.
            if (r instanceof Supplier) {
                R v;
                try {
                    v = ((Supplier<R>) r).get();
                } catch (Throwable ex) {
                    rethrowFatal(ex);
                    observer.onSubscribe(d);
                    observer.onError(ex);
                    return true;
                }

                if (v == null) {
                    observer.onSubscribe(d);
                    observer.onComplete();
                    return true;
                }

                ObservableScalarXMap.ScalarDisposable<R> sd = new ObservableScalarXMap.ScalarDisposable<>(observer, v);
                observer.onSubscribe(sd);
                sd.run();
            } else {
                r.subscribe(observer);
            }
            return true;
        }
        return false;
    }

    /**
     * A null proficiency, or one with a non-positive id or word id, yields a blank WordProficiency
     * instead of an update. A success makes the streak at least 1 and adds 0.1 easiness. A miss
     * makes the streak at most -1 and takes away 0.4, and easiness never drops below 1.3. The
     * result is due now plus the interval in days.
     */
    public static WordProficiency updateProficiency(WordProficiency wp, boolean remembered) {
        if (wp == null || wp.getId() <= 0 || wp.getWordId() <= 0) {
            return new WordProficiency();
        }
        int lastCorrectTimes = wp.getConsequentCorrectTimes();
        double easiness = wp.getEasiness();

        if (remembered) {
            // A success after misses restarts the streak at 1 rather than counting up from a
            // negative value; a miss after successes likewise resets it to -1.
            lastCorrectTimes = Math.max(1, lastCorrectTimes + 1);
            easiness += 0.1D;
        } else {
            lastCorrectTimes = Math.min(-1, lastCorrectTimes - 1);
            easiness -= 0.4D;
        }
        easiness = Math.max(1.3D, easiness);

        // After the update the streak is never 0, so one of the branches below always replaces
        // this value.
        double interval = 1;
        if (lastCorrectTimes < 0) {
            //遗忘
            interval = Math.pow(1 + 1 / Math.log(easiness), lastCorrectTimes + 1);
        } else if (lastCorrectTimes == 1) {
            interval = 1.2;
        } else if (lastCorrectTimes == 2) {
            interval = 3;
        } else if (lastCorrectTimes > 2) {
            // Streak 3 with easiness 2.6 gives 5 * 2.6^2 = 33.8 days; the interval grows
            // geometrically with the streak.
            interval = 5 * Math.pow(easiness, lastCorrectTimes - 1);
        }
        long now = Instant.now().getEpochSecond();
        // The fractional day count is converted to seconds and truncated to a whole number before
        // being added to now.
        return new WordProficiency(wp.getId(), wp.getWord(), wp.getWordId(), lastCorrectTimes, now + (long) (24 * 60 * 60 * interval), easiness);
    }

    /**
     * Bisects the segment from start to end to find where the palette turns from color 0 to a real
     * color. A 0 at the midpoint moves start forward, anything else moves end back. It stops once
     * the ends are at most 3 px apart and returns end, so the result lies on the colored side when
     * end starts inside the palette.
     */
    public static Point searchEdgePoint(ColorPickerView pickerView,
                                        Point start, Point end) {
        int distance = (int) Math.sqrt(
                Math.abs(end.x - start.x) * Math.abs(end.x - start.x)
                        + Math.abs(end.y - start.y) * Math.abs(end.y - start.y));

        if (distance <= 3) {return end;}

        Point middle = new Point((end.x + start.x) / 2, (end.y + start.y) / 2);
        int middleColor = paletteColorAt(pickerView, middle.x, middle.y);
        if (middleColor == 0) {
            return searchEdgePoint(pickerView, middle, end);
        } else {
            return searchEdgePoint(pickerView, start, middle);
        }
    }

    // The palette pixel under (x, y), as the library's protected ColorPickerView.getColorFromBitmap
    // reads it for a bitmap palette; the palette ImageView is the picker's first child. 0 outside.
    private static int paletteColorAt(ColorPickerView pickerView, float x, float y) {
        android.widget.ImageView palette = (android.widget.ImageView) pickerView.getChildAt(0);
        android.graphics.Matrix invertMatrix = new android.graphics.Matrix();
        // The inverse image matrix maps view coordinates back into the drawable's own coordinate
        // space, undoing the ImageView's scaling and offset.
        palette.getImageMatrix().invert(invertMatrix);
        float[] mappedPoints = new float[] {x, y};
        invertMatrix.mapPoints(mappedPoints);
        Drawable drawable = palette.getDrawable();
        if (drawable instanceof android.graphics.drawable.BitmapDrawable && mappedPoints[0] >= 0 && mappedPoints[1] >= 0
                && mappedPoints[0] < drawable.getIntrinsicWidth() && mappedPoints[1] < drawable.getIntrinsicHeight()) {
            android.graphics.Bitmap bitmap = ((android.graphics.drawable.BitmapDrawable) drawable).getBitmap();
            // The drawable's bounds can differ from the bitmap's pixel size, so the mapped point
            // is rescaled to bitmap pixels before getPixel.
            int x1 = (int) (mappedPoints[0] / drawable.getBounds().width() * bitmap.getWidth());
            int y1 = (int) (mappedPoints[1] / drawable.getBounds().height() * bitmap.getHeight());
            return bitmap.getPixel(x1, y1);
        }
        return 0;
    }

    // Non-empty, at most 20 characters and without whitespace.
    public static boolean isValidName(String name) {
        if (!TextUtils.isEmpty(name) && name.length() > 0 && name.length() <= 20) {
            return !Pattern.compile("\\s").matcher(name).find();
        }
        return false;
    }

    /**
     * A hue palette is clamped geometrically: a point outside the inscribed circle is pulled along
     * its ray to the rim. In a 200x200 view (radius 100), (300,100) has dx 200, factor 0.5, and
     * becomes (200,100). Other palettes use searchEdgePoint from the point toward the measured
     * center.
     */
    public static Point clampToColorWheel(ColorPickerView colorPickerView,
                                          Point point) {
        Point center = new Point(colorPickerView.getMeasuredWidth() / 2, colorPickerView.getMeasuredHeight() / 2);

        boolean hasAlphaSlider = false;
        hasAlphaSlider = colorPickerView.isHuePalette();
        // We have to find the point in the colors circle close to our point.
        if (!hasAlphaSlider) {
            return searchEdgePoint(colorPickerView, point, center);
        } else {
            float centerX = 0.5F * (float) colorPickerView.getWidth();
            float centerY = 0.5F * (float) colorPickerView.getHeight();
            float wheelRadius = Math.min(centerX, centerY);
            float dx = (float) point.x - centerX;
            float dy = (float) point.y - centerY;
            double d = Math.sqrt((double) (dx * dx + dy * dy));
            double clampedX = dx;
            double clampedY = dy;
            if (d > (double) wheelRadius) {
                double factor = (double) wheelRadius / d;
                clampedX = factor * (double) dx;
                clampedY = factor * (double) dy;
            }
            return new Point((int) ((float) clampedX + centerX), (int) ((float) clampedY + centerY));
        }
    }

    /**
     * The just emission is subscribed on the main thread, then the icon load in map runs on the
     * computation scheduler. Results therefore arrive off the main thread, and callers need their
     * own observeOn before touching views.
     */
    public static Observable<Drawable> loadDrawable(Context context, @NonNull String item) {
        Objects.requireNonNull(item, "item is null");
        return io.reactivex.rxjava3.core.Observable.just(item).subscribeOn(io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread()).observeOn(io.reactivex.rxjava3.schedulers.Schedulers.computation()).map((icon) -> FileIconHelper.loadIconDrawable(context, (String) icon));
    }

    public static CalendarDay toCalendarDay(long second) {
        ZonedDateTime zonedDateTime = ZonedDateTime.ofInstant(
                Instant.ofEpochSecond(second),
                ZoneId.systemDefault()
        );
        // material-calendarview 1.x counts months from 0.
        return CalendarDay.from(
                zonedDateTime.getYear(),
                zonedDateTime.getMonth().getValue() - 1,
                zonedDateTime.getDayOfMonth()
        );
    }

    /**
     * Returns local midnight of the day in the system zone, adding back the month offset that
     * toCalendarDay subtracts. A null date gives 0.
     */
    public static long toEpochSecond2(CalendarDay date) {
        if (date != null) {
            return ZonedDateTime.of(
                    date.getYear(), date.getMonth() + 1, date.getDay(), 0, 0, 0, 0,
                    ZoneId.systemDefault()
            ).toEpochSecond();
        } else {
            return 0;
        }
    }

    /**
     * Only a positive button is added. Dismissing by back or an outside touch, which createDialog
     * enables, reaches the cancel listener instead.
     */
    public static void showConfirmDialog(Context context, CharSequence message, DialogInterface.OnClickListener onClickListener, DialogInterface.OnCancelListener onCancelListener) {
        AlertDialog dialog = createDialog(context);
        dialog.setIcon(android.R.drawable.ic_dialog_alert);
        dialog.setTitle(R.string.afc_title_confirmation);
        dialog.setMessage(message);
        dialog.setButton(DialogInterface.BUTTON_POSITIVE, context.getString(android.R.string.yes), onClickListener);
        dialog.setOnCancelListener(onCancelListener);
        dialog.show();
    }

    /**
     * This method takes ownership of input and closes it on every path. A null input returns at
     * once without creating the file. An IOException is printed and swallowed, so the file may be
     * left partly written.
     */
    public static void copyStream(InputStream input, File file) {
        OutputStream out = null;
        if (input == null) {
            return;
        }
        try {
            out = new FileOutputStream(file);
            final int max = 1 * 1024 * 1024; // 1MB
            // available() only sizes the buffer, which is clamped to 8 KiB..1 MiB: 0 gives 8192
            // and 5 MiB gives 1 MiB. The read loop runs to -1 whatever the estimate.
            byte[] buffer = new byte[Math.min(Math.max(input.available(), 8192), max)];
            int length;
            while ((length = input.read(buffer)) != -1) {
                out.write(buffer, 0, length);
            }
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            try {
                input.close();
            } catch (IOException ignored) {
            }
            if (out != null) {
                try {
                    out.close();
                } catch (IOException ignored) {
                }
            }
        }
    }

    /**
     * Writes the clamped group size, repeat count and computed group count back into studyPlan
     * before building the list. Words are split into consecutive groups: 45 words at size 20 give
     * ceil(45/20) = 3 groups, and group 3 covers indexes 40..44. The schedule runs for groupCount
     * plus the last used interval, in days.
     */
    public static List<StudyWord> buildStudySchedule(List<Word> words, StudyPlan studyPlan) {
        int wordCount = words.size();
        int groupWordCount = clampWordsPerPage(studyPlan.getGroupWordCount());
        studyPlan.setGroupWordCount(groupWordCount);
        int repeatCount = clampSortLevel(studyPlan.getRepeatCount());
        studyPlan.setRepeatCount(repeatCount);
        int groupCount = (int) Math.ceil((double) wordCount / (double) groupWordCount);
        studyPlan.setGroupCount(groupCount);
        int days = groupCount + ReviewIntervals.intervals[repeatCount - 1];
        List<StudyWord> schedule = new ArrayList<>(wordCount * repeatCount);
        int index, wordIndex, endWordIndex;
        for (int day = 1; day <= days; day++) {
            for (int repeat = 0; repeat < repeatCount; repeat++) {
                // Each repeat offsets a day back to the group it revisits. A non-positive group
                // ends the loop for that day, so later repeats are not checked. A group past the
                // last is skipped, so an empty word list yields an empty schedule.
                index = day - ReviewIntervals.intervals[repeat];
                if (index <= 0) {
                    break;
                }
                if (index > groupCount) {
                    continue;
                }
                wordIndex = (index - 1) * groupWordCount;
                endWordIndex = Math.min(groupWordCount * index, wordCount);
                while (wordIndex < endWordIndex) {
                    Word word = words.get(wordIndex);
                    StudyWord studyWord = new StudyWord();
                    studyWord.setWord(word.getWord());
                    studyWord.setWordId(word.getId());
                    studyWord.setDay(day);
                    studyWord.setFileId(studyPlan.getStudyFileId());
                    studyWord.setGroupId(index);
                    studyWord.setStudied(false);
                    schedule.add(studyWord);
                    wordIndex++;
                }
            }
        }
        return schedule;
    }

    /**
     * Adding 0.5 before truncating rounds to the nearest pixel for positive values: 3 dp at
     * density 1.5 gives 4.5 + 0.5 = 5 px.
     */
    public static int dpToPx(Context context, int dp) {
        float density = context.getResources().getDisplayMetrics().density;
        return (int) (dp * density + 0.5f);
    }

    public static int dpToPxFloat(Context context, float dp) {
        float density = context.getResources().getDisplayMetrics().density;
        return (int) (dp * density + 0.5f);
    }

    /**
     * Returns null when the directory is missing and mkdirs fails; an existing directory is
     * returned as is.
     */
    public static File getDocumentsDir(Context context, String name) {
        File dir = new File(context.getExternalFilesDir(Environment.DIRECTORY_DOCUMENTS) + "/" + name);
        if (!dir.exists()) {
            if (!dir.mkdirs()) {
                dir = null;
            }
        }
        return dir;
    }

    /**
     * A null window is ignored. Enabling hides both bars, and the sticky immersive flag lets a
     * swipe reveal them only briefly. Disabling keeps the stable, hide-navigation layout flags so
     * content stays laid out behind the bars while they show again.
     */
    public static void setFullScreen(Window window, boolean enable) {
        if (null == window)
            return;
        View decorView = window.getDecorView();
        if (enable) {
            decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE |
                    View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION |
                    View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN |
                    View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | // hide nav bar
                    View.SYSTEM_UI_FLAG_FULLSCREEN | // hide status bar
                    View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
            Log.i("1111", "full screen true");
        } else {
            Log.i("1111", "full screen false");
            int option;
            option = View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                    | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION;
            decorView.setSystemUiVisibility(option);
        }
    }

    /**
     * Ensures a "cover" folder under the app cache; the mkdirs result is not checked, so the
     * returned directory may not exist.
     */
    public static File getCoverCacheDir(Context context) {
        File file = new File(context.getCacheDir(), "cover");
        if (!file.exists()) {
            file.mkdirs();
        }
        return file;
    }

    /**
     * A cover is found only if it was stored in the cover cache as the MD5 hex of the book path
     * plus ".png". A null book, an empty path or a missing file all return null.
     */
    public static File getCoverFile(Context context, Book book) {
        if (book == null) {
            return null;
        }
        String bookPath = book.getPath();
        if (TextUtils.isEmpty(bookPath)) {
            return null;
        }
        String img = md5(bookPath) + ".png";
        File file = new File(getCoverCacheDir(context), img);
        if(!file.exists()){
            return null;
        }
        file = new File(getCoverCacheDir(context), img);
        return  file;
    }

    /**
     * Cuts at the last dot, so "a.tar.gz" gives "a.tar" and ".hidden" gives an empty string. A
     * name without a dot is unchanged, and null or empty gives "".
     */
    public static String stripExtension(String fileName) {
        if (!TextUtils.isEmpty(fileName)) {
            int lastDot = fileName.lastIndexOf(".");
            if (lastDot >= 0) {
                return fileName.substring(0, lastDot);
            }
            return fileName;
        }
        return "";
    }

    /**
     * Produces 32 lowercase hex characters, padding each byte to two digits, so byte 0x0a becomes
     * "0a". getBytes uses the platform default charset. A null argument throws, and "" is returned
     * only if MD5 is unavailable.
     */
    public static String md5(String content) {
        try {
            MessageDigest digest = MessageDigest.getInstance("MD5");
            digest.update(content.getBytes());
            byte[] messageDigest = digest.digest();
            StringBuilder hexString = new StringBuilder();
            for (byte b : messageDigest) {
                String hex = Integer.toHexString(0xFF & b);
                while (hex.length() < 2)
                    hex = "0" + hex;
                hexString.append(hex);
            }
            return hexString.toString();
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        }
        return "";
    }

    /**
     * 获取RecyclerView当前展示的第一项
     */
    public static int getFirstVisiblePosition(RecyclerView recyclerView){
        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();

        int position = -1;
        if (layoutManager == null) {
            return position;
        }

        // GridLayoutManager extends LinearLayoutManager, so grids are covered too; any other
        // layout manager yields -1.
        if(layoutManager instanceof LinearLayoutManager){
             position  = ((LinearLayoutManager) layoutManager).findFirstVisibleItemPosition();
        }
        return position;
    }

    /**
     * 获取selectableItem背景
     */
    public static int getSelectableBackgroundRes(Context context) {
        TypedValue outValue = new TypedValue();
        // resolveRefs set to true follows theme references, so resourceId is the drawable resource
        // to pass to setBackgroundResource.
        context.getTheme().resolveAttribute(android.R.attr.selectableItemBackground, outValue, true);
        return outValue.resourceId;
    }

    /**
     * Checks the first three values from PrefCodes against the stored code and returns the one
     * whose code matches, falling back to 1 when none does. The preference is read again on each
     * pass.
     */
    public static int getSortType(Context context) {
        int[] types = PrefCodes.group$pals$android$lib$ui$filechooser$services$IFileProvider$SortType$s$values();
        for (int i = 0; i < 3; i++) {
            int type = types[i];
            if (PrefCodes.toCode(type) == getPrefs(context).getInt(context.getString(R.string.afc_pkey_display_sort_type),
                    context.getResources().getInteger(R.integer.afc_pkey_display_sort_type_def))) {
                return type;
            }
        }
        return 1;
    }

    public static int getViewType(Context context) {
        int viewType = getPrefs(context).getInt(context.getString(R.string.afc_pkey_display_view_type),
                context.getResources().getInteger(R.integer.afc_pkey_display_view_type_def)
        ) == 0 ? 1 : 2;
        return viewType;
    }

    /**
     * A null word or voice type gives "". A word in youdaoSet, or origin ordinal 0, uses
     * getYoudaoVoiceUrl. Any other origin builds a path from StringHashes.concat of the lowercased
     * word with a per-accent suffix, nested under folders named by its first 1, 3 and 5
     * characters. That branch reads voiceOrigin only when the word is not in the set.
     */
    public static String getPronunciationUrl(HashSet<String> youdaoSet, Word word, VoiceType voiceType, VoiceOrigin voiceOrigin) {
        if (null != word && null != voiceType) {
            String url = "";
            if (!TextUtils.isEmpty(word.getWord()) && youdaoSet.contains(word.getWord())){
                url = getYoudaoVoiceUrl(word, voiceType);
            } else {
                int voiceOriginInt = voiceOrigin.ordinal();
                switch (voiceOriginInt) {
                    case 0:
                        url = getYoudaoVoiceUrl(word, voiceType);
                        break;
                    default:
                        if (!TextUtils.isEmpty(word.getWord())) {
                            String wordLowerCase = word.getWord().toLowerCase();
                            String hashName;
                            String dir;
                            if (voiceType == VoiceType.AMERICAN) {
                                hashName = StringHashes.concat(wordLowerCase, "__us_1");
                                dir = "us_pron";
                            } else {
                                hashName = StringHashes.concat(wordLowerCase, "__gb_1");
                                dir = "uk_pron";
                            }
                            String hashName1 = hashName.substring(0, 1);
                            String hashName2 = hashName.substring(0, 3);
                            String hashName3 = hashName.substring(0, 5);
                            StringBuilder sb = new StringBuilder();
                            sb.append("https://www.oxfordlearnersdictionaries.com/media/english/");
                            sb.append(dir);
                            sb.append("/");
                            sb.append(hashName1);
                            sb.append("/");
                            StringHashes.appendAll(sb, hashName2, "/", hashName3, "/");
                            url = StringHashes.appendAndBuild(sb, hashName, ".mp3");
                        }
                        break;
                }
            }
            // The system property wordlist.voice.host (e.g. http://127.0.0.1:8080) sends the
            // pronunciation requests to another server, such as one on this machine.
            String voiceHost = System.getProperty("wordlist.voice.host");
            if (voiceHost != null) {
                // Only the leading scheme and host are swapped and the path is kept. An empty url
                // has no match and stays empty.
                url = url.replaceFirst("^https?://[^/]+", voiceHost);
            }
            return url;
        } else {
            return "";
        }
    }

    /**
     * Ordinal 1 selects type=1 and every other ordinal type=0. The word is appended exactly as
     * stored, and an empty word gives "".
     */
    public static String getYoudaoVoiceUrl(Word word, final VoiceType voiceType) {
        String url = "";
        if (!TextUtils.isEmpty(word.getWord())) {
            switch (voiceType.ordinal()) {
                case 0:
                    url = StringHashes.newBuilder("http://dict.youdao.com/dictvoice?type=0&audio=").append(word.getWord()).toString();
                    break;
                case 1:
                    url = StringHashes.newBuilder("http://dict.youdao.com/dictvoice?type=1&audio=").append(word.getWord()).toString();
                    break;
                default:
                    url = StringHashes.newBuilder("http://dict.youdao.com/dictvoice?type=0&audio=").append(word.getWord()).toString();
                    break;
            }

        }
        return url;
    }

    /**
     * Stops at the first denied permission; an empty list of permissions returns true.
     */
    public static boolean hasPermissions(@NonNull Context context, @NonNull String... permissions) {
        for (String permission : permissions) {
            if (context.checkCallingOrSelfPermission(permission) == PackageManager.PERMISSION_DENIED)
                return false;
        }
        return true;
    }

    public static void hideKeyboard(@NonNull EditText editText) {
        InputMethodManager imm =
                (InputMethodManager) editText.getContext()
                        .getSystemService(Context.INPUT_METHOD_SERVICE);
        // HIDE_NOT_ALWAYS leaves a keyboard that was shown with SHOW_FORCED open.
        imm.hideSoftInputFromWindow(editText.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
    }

    public static void hideKeyboardFromWindow(@NonNull Context context, IBinder iBinder) {
        InputMethodManager imm =
                (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            // Flag 0 hides the keyboard however it was opened; a missing InputMethodManager makes
            // this a no-op.
            imm.hideSoftInputFromWindow(iBinder, 0);
        }
    }

}
