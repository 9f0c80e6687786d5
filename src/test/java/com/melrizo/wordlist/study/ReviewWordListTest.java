/*
 * Tests the review list that a plan's studied words enter. Each test creates a plan, studies two
 * words (one known, one not), and opens the review list; the shared helper returns the words in
 * that order. The tests check date-range filtering through the calendar sheet, the due-time
 * progress bars, filtering by last answer, sorting, and the database rows written when a listed
 * word is swiped as known. Days on the calendar are found among the views on screen, by their
 * class name and the text they show.
 */
package com.melrizo.wordlist.study;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.Rect;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.melrizo.wordlist.AppDriver;
import com.melrizo.wordlist.R;
import com.melrizo.wordlist.data.bean.condition.OrderType;
import com.melrizo.wordlist.data.bean.study.TestResult;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.Instant;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ReviewWordListTest {
    @Before
    @After
    public void freshInstall() {
        // Resetting before and after each test makes every plan and review list start on a fresh
        // install.
        AppDriver.freshInstall();
    }

    /** Studies the first two words of today's group, the first known, the second not, and opens the review list. */
    private static List<String> studyTwoAndReview(AppDriver app) {
        // The first word is answered known and the next one not known, so the returned list holds
        // the known word first.
        app.tap("btn_learn");
        String known = app.text("word");
        app.tap("btn_show_detail").tap("btn_know");
        String unknown = app.text("word");
        app.tap("btn_show_detail").tap("btn_do_not_know");
        // Back leaves the study list, and the review button opens the list of reviewed words.
        app.back().tap("btn_review");
        return Arrays.asList(known, unknown);
    }

    @Test
    public void aDateRangeFiltersTheReviewList() {
        AppDriver app = LearnTab.withPlan();
        List<String> words = studyTwoAndReview(app);
        // Both words are compared as sets, because the list may be ordered by due time rather than
        // by study order.
        assertEquals(new HashSet<>(words), new HashSet<>(app.texts("word")));

        // Both words were studied today, so a range of only today keeps both of them.
        int today = LocalDate.now().getDayOfMonth();
        app.menu("select_date_range");
        tapDay(app, today).tap("btn_confirm");
        assertEquals(new HashSet<>(words), new HashSet<>(app.texts("word")));

        app.menu("select_date_range").tap("btn_reset");
        // Picks another day of the same month, 2 if today is the 1st and 1 otherwise. A range that
        // leaves out today must empty the list, and the count line then reads 0.
        tapDay(app, today == 1 ? 2 : 1).tap("btn_confirm");
        assertEquals(Collections.emptyList(), app.texts("word"));
        assertTrue(app.screenText(), app.find("当前单词数:0") != null);

        // Resetting and confirming with no day chosen removes the filter and brings both words
        // back.
        app.menu("select_date_range").tap("btn_reset").tap("btn_confirm");
        assertEquals(new HashSet<>(words), new HashSet<>(app.texts("word")));
    }

    @Test
    public void theListShowsTheTimeToTheDueDateFiltersByTheLastAnswerSortsAndTakesSwipes() {
        AppDriver app = LearnTab.withPlan();
        List<String> words = studyTwoAndReview(app);
        // by due time: the word not known is due in 24 hours less the seconds since (whole hours: 23), the known one in 28.8
        assertEquals(Arrays.asList(words.get(1), words.get(0)), app.texts("word"));
        // The bars are collected in screen order, so the first bar belongs to the first row: the
        // word not known.
        List<LinearProgressIndicator> bars = new ArrayList<>();
        for (View view : app.shownViews()) {
            if (view instanceof LinearProgressIndicator) {
                bars.add((LinearProgressIndicator) view);
            }
        }
        // Progress counts whole hours to the due time. The unknown word, due in 24 hours less the
        // seconds that have passed, shows 23; the known word, due in 28.8 hours, shows 28.
        assertEquals(23, bars.get(0).getProgress());
        assertEquals(28, bars.get(1).getProgress());
        // A word not yet due is drawn in the review_undue colour, taken from the first entry of
        // the indicator colour array.
        assertEquals(ContextCompat.getColor(app.activity, R.color.review_undue), bars.get(0).getIndicatorColor()[0]);

        // Filtering by the last answer leaves only the word marked unknown.
        app.menu("select_test_result").tap(TestResult.UN_KNOW.getDescription());
        assertEquals(words.subList(1, 2), app.texts("word"));
        app.menu("select_test_result").tap(TestResult.ALL.getDescription());
        // The filter is put back to all before sorting, so both words take part.
        app.menu("sort").tap(OrderType.ALPHABET.getChineseName());
        List<String> sorted = new ArrayList<>(words);
        Collections.sort(sorted);
        assertEquals(sorted, app.texts("word"));
        // the default order is the order the words came into the review file
        app.menu("sort").tap(OrderType.DEFAULT.getChineseName());
        assertEquals(words, app.texts("word"));

        // Filtering by known leaves only the known word. The detail is shown before the word is
        // swiped right, as known.
        app.menu("select_test_result").tap(TestResult.KNOW.getDescription());
        assertEquals(words.subList(0, 1), app.texts("word"));
        app.tap("btn_show_detail");
        // The times before and after the swipe bracket the moment the due time was computed.
        long before = Instant.now().getEpochSecond();
        app.swipe("meaning", 600, 0);
        long after = Instant.now().getEpochSecond();
        // The known filter is still on, and the word's new answer takes it off the due list, so
        // the count reads 0.
        assertTrue(app.screenText(), app.find("当前单词数:0") != null);
        // a second hit in a row: streak 2, due in 3 days
        List<String> p = LearnTab.row("SELECT p.consequent_correct_times, p.next_due_time, (SELECT count(*) FROM user_review_word r"
                + " WHERE r.word_id = p.word_id AND r.test_result = 1) FROM word_proficiency p WHERE p.word = ?", words.get(0));
        assertEquals("2", p.get(0));
        long due = Long.parseLong(p.get(1));
        // Three days are 259200 seconds, and the stored due time must fall in that window after
        // the swipe.
        assertTrue(due >= before + 3 * 86400 && due <= after + 3 * 86400);
        // The word now has two review rows with result 1: one from studying it and one from this
        // swipe.
        assertEquals("2", p.get(2));
    }

    /** Taps the day of the month the calendar shows on screen. */
    private static AppDriver tapDay(AppDriver app, int day) {
        Rect rect = new Rect();
        for (View view : app.shownViews()) {
            // Only views whose class is named DayView and whose text is the day are considered.
            // getGlobalVisibleRect must also be true, so a matching day that is laid out but not
            // on screen is skipped.
            if (view.getClass().getSimpleName().equals("DayView") && String.valueOf(day).equals(((TextView) view).getText().toString())
                    && view.getGlobalVisibleRect(rect)) {
                view.performClick();
                // Returns after settling, so the next tap sees the updated sheet.
                return app.settle();
            }
        }
        // If no visible day matches, the test fails and prints what the screen shows.
        throw new AssertionError("no day " + day + " on screen\n" + app.screenText());
    }
}
