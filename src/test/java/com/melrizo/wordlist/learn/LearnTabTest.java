/*
 * Drives the Learn tab from a fresh launch. Tests create an exam study plan through the plan
 * sheet, then check the plan card, pie chart, study and review screens, plan management and the
 * schedule grid against the study_plan, user_study_word and user_dict tables.
 * createPlanFromLearnTab is the shared path for making a plan from the card. One test installs an
 * SQLite trigger so saving fails, then checks that no plan rows are left.
 */
package com.melrizo.wordlist.learn;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.sqlite.db.SupportSQLiteDatabase;

import com.contrarywind.view.WheelView;
import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.interfaces.datasets.IPieDataSet;
import com.melrizo.wordlist.AppDriver;
import com.melrizo.wordlist.R;
import com.melrizo.wordlist.data.local.database.WordRoomDatabase;
import com.melrizo.wordlist.ui.LearnFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

/** The Learn tab's jobs from the app's start: the plan card, making, studying, managing and scheduling plans. */
@RunWith(RobolectricTestRunner.class)
public class LearnTabTest {

    /** The database singletons outlive a test in Robolectric's sandbox; each test starts on a fresh install. */
    @Before
    @After
    public void forgetTheOpenDatabase() {
        AppDriver.freshInstall();
    }

    @Test
    public void noPlanThenAnExamPlanFillsTheCardAndTheChart() {
        AppDriver app = start();
        assertEquals("还没有学习计划", app.text("tv_empty_page_info"));
        assertNull(app.find("btn_learn"));

        // Three repeats of 39 words give 117 study rows, so the counter reads 0 / 117 and
        // user_study_word has 117 rows; 20 words a group makes 2 groups (20 + 19).
        createPlanFromLearnTab(app, 3);

        assertEquals("操作成功", ShadowToast.getTextOfLatestToast());
        assertNull(app.find(app.activity.getString(R.string.creating_study_plan)));
        assertEquals("中考", app.text("tv_study_plan_name"));
        assertEquals("共39词", app.text("tv_word_count"));
        assertEquals("第1天 第1组", app.text("tv_cur_group"));
        assertEquals("0 / 117", app.text("tv_count"));
        // The chart has three slices: before any study all 39 words sit in the third and the first
        // two are empty.
        IPieDataSet slices = ((PieChart) app.find("pie_chart_study_state")).getData().getDataSet();
        assertEquals(3, slices.getEntryCount());
        assertEquals("0.0 0.0 39.0", slices.getEntryForIndex(0).getValue() + " "
                + slices.getEntryForIndex(1).getValue() + " " + slices.getEntryForIndex(2).getValue());
        // rows joins a row's columns with spaces: name, group size, group count, words, repeats
        // and the current flag.
        assertEquals("中考 20 2 39 3 1", AppDriver.rows("select name, group_word_count, group_count, word_count,"
                + " repeat_count, is_current from study_plan").get(0));
        assertEquals("117", AppDriver.rows("select count(*) from user_study_word").get(0));
    }

    @Test
    public void studyAndReviewOpenTheCurrentPlansLists() {
        AppDriver app = start();
        LearnFragment learn = (LearnFragment) fragment(app, LearnFragment.class);
        // The answer button is clicked through the fragment's binding; with no plan it only shows
        // a toast.
        learn.binding.buttonAnswer.performClick();
        app.settle();
        assertEquals("当前没有学习计划", ShadowToast.getTextOfLatestToast());

        createPlanFromLearnTab(app, 1);
        app.tap("btn_learn");
        // With one repeat, day 1 group 1 has 20 words, and the word on the study screen must be
        // one of them.
        List<String> group1 = AppDriver.rows("select word from user_study_word where day = 1 and group_id = 1");
        assertEquals(20, group1.size());
        assertTrue(app.screenText(), group1.contains(app.text("word")));
        assertNotNull(app.screenText(), app.find("Day 1 Group1"));

        app.activity.onBackPressed();
        app.settle().tap("btn_review");
        // On a new plan, review opens a list with no words, and the review screen replaces the
        // card, so btn_review is no longer found.
        assertNotNull(app.screenText(), app.find("复习"));
        assertNotNull(app.screenText(), app.find("当前单词数:0"));
        assertNull(app.find("btn_review"));
    }

    @Test
    public void managePlansSetsAnotherCurrentAndDeletesOne() {
        AppDriver app = start();
        createPlanFromLearnTab(app, 1);
        // A second plan, 高考, is made from the management screen's menu, so two plans are listed.
        app.tap("manage_study_plan").menu("create_exam_study_plan").tap("sp_exam_type").choose("高考").tap("button");
        assertEquals("操作成功", ShadowToast.getTextOfLatestToast());
        assertEquals(2, ((RecyclerView) app.find("recyclerView")).getAdapter().getItemCount());
        assertEquals("共57词", ((TextView) rowView(app, "高考", R.id.tv_word_count)).getText().toString());

        rowView(app, "高考", R.id.iv_more).performClick();
        // Setting 高考 current clears the flag on 中考, and after back the card shows 高考.
        app.settle().choose("设为当前计划");
        assertEquals("[高考 1, 中考 0]", AppDriver.rows("select name, is_current from study_plan order by id desc").toString());
        app.activity.onBackPressed();
        app.settle();
        assertEquals("高考", app.text("tv_study_plan_name"));
        assertEquals("共57词", app.text("tv_word_count"));

        app.tap("manage_study_plan");
        rowView(app, "中考", R.id.iv_more).performClick();
        // Deleting 中考 leaves only 高考 in the table and the list, and the queries check that the
        // rows with file_id 62 and files 61 to 63 are gone with it.
        app.settle().choose("删除计划").tap("确定");
        assertEquals("[高考 1]", AppDriver.rows("select name, is_current from study_plan").toString());
        assertEquals("[0]", AppDriver.rows("select count(*) from user_study_word where file_id = 62").toString());
        assertEquals("[0]", AppDriver.rows("select count(*) from user_dict_file where id between 61 and 63").toString());
        assertEquals(1, ((RecyclerView) app.find("recyclerView")).getAdapter().getItemCount());
        assertNull(app.find("中考"));
    }

    @Test
    public void scheduleGridHasAColumnPerRepeatAndMarksTheCurrentGroup() {
        AppDriver app = start();
        createPlanFromLearnTab(app, 3);
        app.tap("btn_learn").menu("study_schedule");

        RecyclerView grid = (RecyclerView) app.find("recyclerView");
        List<String> cells = new ArrayList<>();
        // Only the grid's laid-out children are read, in order, four cells a row: a header row,
        // then one row per day.
        for (int i = 0; i < grid.getChildCount(); i++) {
            cells.add(((TextView) grid.getChildAt(i).findViewById(R.id.textView)).getText().toString());
        }
        // 2 groups, 3 repeats: day d holds group d - {0, 1, 2}[repeat] while that group exists
        assertEquals("[, 重复 1, 重复 2, 重复 3,"
                + " Day 1, Group 1, , ,"
                + " Day 2, Group 2, Group 1, ,"
                + " Day 3, , Group 2, Group 1,"
                + " Day 4, , , Group 2]", cells.toString());
        // Cell 5 is day 1's Group 1 under repeat 1, the current group, and gets the primary
        // colour; cell 9, Group 2 on day 2, has no colour background.
        int primary = ContextCompat.getColor(app.activity, R.color.colorPrimary);
        assertEquals(primary, ((ColorDrawable) grid.getChildAt(5).getBackground()).getColor());
        assertTrue(!(grid.getChildAt(9).getBackground() instanceof ColorDrawable));
    }

    @Test
    public void aFailedSaveLeavesNoPlanBehind() {
        AppDriver app = start();
        // The trigger aborts every insert into user_study_word, so saving the plan's words fails;
        // the checks after it find no plan, no file above id 60, no tree row below one, and the
        // create entry still offered.
        db(app).execSQL("CREATE TRIGGER full_disk BEFORE INSERT ON user_study_word BEGIN SELECT RAISE(ABORT, 'disk full'); END");
        createPlanFromLearnTab(app, 1);

        assertNull(app.find(app.activity.getString(R.string.creating_study_plan)));
        assertEquals("[0]", AppDriver.rows("select count(*) from study_plan").toString());
        assertEquals("[0]", AppDriver.rows("select count(*) from user_dict_file where id > 60").toString());
        assertEquals("[0]", AppDriver.rows("select count(*) from user_dict_tree where descendant > 60").toString());
        assertNotNull(app.find("tv_create_plan"));
    }

    private static AppDriver start() {
        return new AppDriver().launch().tap("btn_agree");
    }

    /** Opens the exam plan sheet from the Learn tab, keeps 中考 and 20 words a group, turns the repeat wheel, confirms. */
    private static void createPlanFromLearnTab(AppDriver app, int repeats) {
        // The wheels are set after the sheet opens: item 0 of the group wheel is 20 words, and the
        // repeat wheel is zero-based, so repeats 3 selects item 2.
        app.tap("tv_create_plan");
        ((WheelView) app.find("wv_group_word_count")).setCurrentItem(0);
        ((WheelView) app.find("wv_repeat_count")).setCurrentItem(repeats - 1);
        app.tap("button");
    }

    /** The view with this id in the plan list row whose name is the given one. */
    private static View rowView(AppDriver app, String name, int id) {
        // Climbs from the name view to the row that is a direct child of the RecyclerView, then
        // looks the id up inside that row only, so views from other rows are never matched.
        for (View view : app.shownViews()) {
            if (view.getId() == R.id.tv_study_plan_name && name.contentEquals(((TextView) view).getText())) {
                View row = view;
                while (!(row.getParent() instanceof RecyclerView)) {
                    row = (View) row.getParent();
                }
                return row.findViewById(id);
            }
        }
        throw new AssertionError("no plan row " + name + "\n" + app.screenText());
    }

    /**
     * Searches the fragment tree breadth-first: each visited fragment's children are appended to
     * the list being walked, and the size is re-read on every pass, so nested fragments are
     * reached too.
     */
    private static Fragment fragment(AppDriver app, Class<?> type) {
        List<Fragment> all = new ArrayList<>(((androidx.fragment.app.FragmentActivity) app.activity).getSupportFragmentManager().getFragments());
        for (int i = 0; i < all.size(); i++) {
            if (type.isInstance(all.get(i))) {
                return all.get(i);
            }
            all.addAll(all.get(i).getChildFragmentManager().getFragments());
        }
        throw new AssertionError("no " + type.getSimpleName());
    }

    private static SupportSQLiteDatabase db(AppDriver app) {
        // Gives raw SQL access to the app's Room database through its open helper, bypassing the
        // DAOs, so a test can add the trigger.
        return WordRoomDatabase.getInstance(app.activity).getOpenHelper().getWritableDatabase();
    }
}
