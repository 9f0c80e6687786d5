package com.melrizo.wordlist;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManagerGlobal;
import android.widget.TextView;

import androidx.test.core.app.ApplicationProvider;

import app.audio.AppPrefs;
import app.audio.AudioPlayer;
import app.db.WordDatabaseHelper;

import com.melrizo.wordlist.data.local.database.WordRoomDatabase;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.io.FileOutputStream;
import java.io.IOException;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/**
 * Drives the app under Robolectric as a user does: starts the launcher activity, follows the
 * activities it starts, lets background work and the main looper settle, finds views by id name
 * or visible text and taps them.
 */
public class AppDriver {
    public Activity activity;

    /** The app's singletons outlive a test in Robolectric's sandbox: forget them, so a test starts on a fresh install. */
    public static void freshInstall() {
        if (WordRoomDatabase.instance != null) {
            WordRoomDatabase.instance.close();
        }
        WordRoomDatabase.instance = null;
        WordDatabaseHelper.instance = null;
        AppPrefs.instance = null;
        AudioPlayer.getInstance().release();
        // ARouter is set up once a process and keeps the first test's application
        ReflectionHelpers.setStaticField(ReflectionHelpers.loadClass(AppDriver.class.getClassLoader(),
                "com.alibaba.android.arouter.launcher._ARouter"), "mContext", ApplicationProvider.getApplicationContext());
    }

    /** Every row the query gives on the app's database, its columns joined by spaces. */
    public static List<String> rows(String sql, Object... args) {
        List<String> rows = new ArrayList<>();
        try (Cursor cursor = WordRoomDatabase.getInstance(ApplicationProvider.getApplicationContext())
                .getOpenHelper().getReadableDatabase().query(sql, args)) {
            while (cursor.moveToNext()) {
                StringBuilder row = new StringBuilder();
                for (int i = 0; i < cursor.getColumnCount(); i++) {
                    row.append(i == 0 ? "" : " ").append(cursor.getString(i));
                }
                rows.add(row.toString());
            }
        }
        return rows;
    }

    /** Starts the manifest's launcher activity, as a tap on the app's icon does. */
    public AppDriver launch() {
        String pkg = ApplicationProvider.getApplicationContext().getPackageName();
        Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(pkg);
        ResolveInfo info = ApplicationProvider.getApplicationContext().getPackageManager().queryIntentActivities(main, 0).get(0);
        return start(main.setClassName(pkg, info.activityInfo.name));
    }

    /** Starts the activity an intent names and settles. */
    public AppDriver start(Intent intent) {
        try {
            Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
            ActivityController<? extends Activity> controller = Robolectric.buildActivity(type, intent).setup();
            activity = controller.get();
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
        return settle();
    }

    /** Runs posted and background work until the screen stops changing, following started activities. */
    public AppDriver settle() {
        for (int i = 0; i < 30; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
            Intent next = shadowOf(activity).getNextStartedActivity();
            if (next != null && next.getComponent() != null
                    && next.getComponent().getPackageName().equals(activity.getPackageName())) {
                return start(next);
            }
        }
        return this;
    }

    /** The windows on screen, bottom first: the activity, then dialogs and sheets over it. */
    public List<View> windows() {
        List<View> roots = new ArrayList<>();
        for (View root : ReflectionHelpers.<List<View>>getField(WindowManagerGlobal.getInstance(), "mViews")) {
            Activity owner = owner(root);
            if (root.isShown() && (owner == null || !owner.isFinishing())) {
                roots.add(root);
            }
        }
        return roots;
    }

    private static Activity owner(View root) {
        android.content.Context context = root.getClass().getSimpleName().equals("DecorView")
                ? ReflectionHelpers.<android.view.Window>getField(root, "mWindow").getContext() : root.getContext();
        while (context instanceof android.content.ContextWrapper && !(context instanceof Activity)) {
            context = ((android.content.ContextWrapper) context).getBaseContext();
        }
        return context instanceof Activity ? (Activity) context : null;
    }

    /** Every shown view in every window, top window first. */
    public List<View> shownViews() {
        List<View> views = new ArrayList<>();
        List<View> roots = windows();
        for (int i = roots.size() - 1; i >= 0; i--) {
            collect(roots.get(i), views);
        }
        return views;
    }

    private static void collect(View view, List<View> out) {
        if (!view.isShown()) {
            return;
        }
        out.add(view);
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), out);
            }
        }
    }

    public static String idName(View view) {
        if (view.getId() == View.NO_ID || (view.getId() >>> 24) == 0) {
            return "";
        }
        try {
            return view.getResources().getResourceEntryName(view.getId());
        } catch (RuntimeException e) {
            return "";
        }
    }

    /** The first shown view whose id name or text is the given one, top window first. */
    public View find(String idOrText) {
        for (View view : shownViews()) {
            if (idOrText.equals(idName(view))
                    || view instanceof TextView && idOrText.contentEquals(((TextView) view).getText())) {
                return view;
            }
        }
        return null;
    }

    /** The shown views of the top window only (an activity started over another leaves that one on screen under Robolectric). */
    public List<View> topViews() {
        List<View> views = new ArrayList<>();
        List<View> roots = windows();
        collect(roots.get(roots.size() - 1), views);
        return views;
    }

    /** The texts of the shown text views with this id name, top window first, top to bottom. */
    public List<String> texts(String idName) {
        return texts(shownViews(), idName);
    }

    /** The texts of the shown text views with this id name in the top window, top to bottom. */
    public List<String> topTexts(String idName) {
        return texts(topViews(), idName);
    }

    private static List<String> texts(List<View> views, String idName) {
        List<String> texts = new ArrayList<>();
        for (View view : views) {
            if (view instanceof TextView && idName.equals(idName(view))) {
                texts.add(((TextView) view).getText().toString());
            }
        }
        return texts;
    }

    /** The text of the shown text view with this id name or text. */
    public String text(String idOrText) {
        View view = find(idOrText);
        if (!(view instanceof TextView)) {
            throw new AssertionError("no text on screen is called " + idOrText + "\n" + screenText());
        }
        return ((TextView) view).getText().toString();
    }

    /** Taps the view with this id name or text (or its nearest clickable parent) and settles. */
    public AppDriver tap(String idOrText) {
        View view = find(idOrText);
        if (view == null) {
            throw new AssertionError("nothing on screen is called " + idOrText + "\n" + screenText());
        }
        View target = view;
        while (!target.isClickable() && target.getParent() instanceof View) {
            target = (View) target.getParent();
        }
        (target.isClickable() ? target : view).performClick();
        return settle();
    }

    /** Drags a finger from the middle of the view with this id name or text by dx, dy pixels, lifts it and settles. */
    public AppDriver swipe(String idOrText, float dx, float dy) {
        View view = find(idOrText);
        if (view == null) {
            throw new AssertionError("nothing on screen is called " + idOrText + "\n" + screenText());
        }
        int[] at = new int[2];
        view.getLocationInWindow(at);
        float x = at[0] + view.getWidth() / 2f;
        float y = at[1] + view.getHeight() / 2f;
        View root = view.getRootView();
        long down = android.os.SystemClock.uptimeMillis();
        root.dispatchTouchEvent(android.view.MotionEvent.obtain(down, down, android.view.MotionEvent.ACTION_DOWN, x, y, 0));
        for (int i = 1; i <= 10; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
            root.dispatchTouchEvent(android.view.MotionEvent.obtain(down, android.os.SystemClock.uptimeMillis(),
                    android.view.MotionEvent.ACTION_MOVE, x + dx * i / 10, y + dy * i / 10, 0));
        }
        root.dispatchTouchEvent(android.view.MotionEvent.obtain(down, android.os.SystemClock.uptimeMillis(),
                android.view.MotionEvent.ACTION_UP, x + dx, y + dy, 0));
        return settle();
    }

    /** Chooses the item with this id name from the menu of the shown toolbar that has it (overflow items too) and settles. */
    public AppDriver menu(String itemIdName) {
        int id = activity.getResources().getIdentifier(itemIdName, "id", activity.getPackageName());
        for (View view : shownViews()) {
            if (view instanceof androidx.appcompat.widget.Toolbar
                    && ((androidx.appcompat.widget.Toolbar) view).getMenu().findItem(id) != null) {
                ((androidx.appcompat.widget.Toolbar) view).getMenu().performIdentifierAction(id, 0);
                return settle();
            }
        }
        throw new AssertionError("no toolbar on screen has the menu item " + itemIdName + "\n" + screenText());
    }

    /** Puts text into the edit field with this id name (or current text) and settles. */
    public AppDriver type(String idOrText, String text) {
        View view = find(idOrText);
        if (!(view instanceof android.widget.EditText)) {
            throw new AssertionError("no edit field on screen is called " + idOrText + "\n" + screenText());
        }
        ((android.widget.EditText) view).setText(text);
        return settle();
    }

    /** Hands the result the finished activity on screen set to the activity that started it, as the system does, and settles there. */
    public AppDriver returnResult(Activity starter) {
        org.robolectric.shadows.ShadowActivity finished = shadowOf(activity);
        Intent request = activity.getIntent();
        activity = starter;
        shadowOf(starter).receiveResult(request, finished.getResultCode(), finished.getResultIntent());
        return settle();
    }

    /** Chooses the item with this id name from the menu of the running action mode (a multi-select bar) and settles. */
    public AppDriver actionMenu(String itemIdName) {
        androidx.appcompat.view.ActionMode mode = ReflectionHelpers.getField(
                ((androidx.appcompat.app.AppCompatActivity) activity).getDelegate(), "mActionMode");
        if (mode == null) {
            throw new AssertionError("no action mode is running\n" + screenText());
        }
        mode.getMenu().performIdentifierAction(activity.getResources().getIdentifier(itemIdName, "id", activity.getPackageName()), 0);
        return settle();
    }

    /** Chooses the row with this id name or text in a shown list (a popup menu's, a spinner's) and settles. */
    public AppDriver choose(String idOrText) {
        View row = find(idOrText);
        while (row != null && !(row.getParent() instanceof android.widget.AdapterView)) {
            row = row.getParent() instanceof View ? (View) row.getParent() : null;
        }
        if (row == null) {
            throw new AssertionError("no list row on screen is called " + idOrText + "\n" + screenText());
        }
        android.widget.AdapterView<?> list = (android.widget.AdapterView<?>) row.getParent();
        int position = list.getPositionForView(row);
        list.performItemClick(row, position, list.getItemIdAtPosition(position));
        return settle();
    }

    /** Presses the back key in the top window (a dialog or sheet closes, else the activity goes back) and settles. */
    public AppDriver back() {
        List<View> roots = windows();
        View top = roots.get(roots.size() - 1);
        top.dispatchKeyEvent(new android.view.KeyEvent(android.view.KeyEvent.ACTION_DOWN, android.view.KeyEvent.KEYCODE_BACK));
        top.dispatchKeyEvent(new android.view.KeyEvent(android.view.KeyEvent.ACTION_UP, android.view.KeyEvent.KEYCODE_BACK));
        return settle();
    }

    /** The shown views with an id or a text, one a line, and the last toast. */
    public String screenText() {
        StringBuilder sb = new StringBuilder();
        for (View view : shownViews()) {
            String id = idName(view);
            CharSequence text = view instanceof TextView ? ((TextView) view).getText() : null;
            if (!id.isEmpty() || text != null && text.length() > 0) {
                sb.append(id.isEmpty() ? "-" : id).append(" [").append(view.getClass().getSimpleName()).append("]");
                if (text != null && text.length() > 0) {
                    sb.append(": ").append(text.toString().replace('\n', ' '));
                }
                sb.append('\n');
            }
        }
        if (ShadowToast.getLatestToast() != null) {
            sb.append("toast: ").append(ShadowToast.getTextOfLatestToast()).append('\n');
        }
        return sb.toString();
    }

    /** Draws the windows, each centred as the window manager places them, into a PNG file. */
    public void screenshot(String path) throws IOException {
        List<View> roots = windows();
        View base = roots.get(0);
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, base.getWidth()), Math.max(1, base.getHeight()), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.drawColor(Color.WHITE);
        for (View root : roots) {
            int save = canvas.save();
            if (root != base) {
                canvas.drawColor(0x66000000);
                canvas.translate((base.getWidth() - root.getWidth()) / 2f, (base.getHeight() - root.getHeight()) / 2f);
            }
            root.draw(canvas);
            canvas.restoreToCount(save);
        }
        try (FileOutputStream out = new FileOutputStream(path)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
