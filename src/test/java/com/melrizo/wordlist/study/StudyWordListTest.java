/*
 * Tests the study list of a freshly created plan. Swiping a word sets its proficiency and next due
 * time in the database. The inline spelling tests colour a card by whether the typed word matches.
 * A device locale that writes Arabic digits still loads all of the plan's words. Database rows are
 * read through LearnTab.row, and times are bracketed by reading the clock before and after each
 * swipe.
 */
package com.melrizo.wordlist.study;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.melrizo.wordlist.AppDriver;

import android.view.View;

import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;

import com.melrizo.wordlist.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.Instant;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

import app.util2.PreferenceHelper;
import com.melrizo.wordlist.data.bean.study.TestType;

@RunWith(RobolectricTestRunner.class)
public class StudyWordListTest {
    @Before
    @After
    public void freshInstall() {
        // Resetting before and after each test gives every test a fresh install and a new plan.
        AppDriver.freshInstall();
    }

    @Test
    public void swipingAWordRightOrLeftSetsItsProficiencyAndNextDueTime() {
        AppDriver app = LearnTab.withPlan().tap("btn_learn");
        // A plan created with the sheet's defaults puts 20 words in today's group.
        assertTrue(app.screenText(), app.find("当前单词数:20") != null);

        String known = app.text("word");
        // The detail is shown before swiping. The swipe is made on the meaning view it reveals.
        app.tap("btn_show_detail");
        long before = Instant.now().getEpochSecond();
        // A swipe to the right marks the word known.
        app.swipe("meaning", 600, 0);
        long after = Instant.now().getEpochSecond();
        assertFalse(app.texts("word").contains(known));
        assertTrue(app.screenText(), app.find("当前单词数:19") != null);
        // a first hit: streak 1, easiness 2.5 + 0.1, due in 1.2 days
        List<String> p = LearnTab.row("SELECT consequent_correct_times, easiness, next_due_time FROM word_proficiency WHERE word = ?", known);
        // Easiness is stored as 2.6, which is the starting 2.5 plus 0.1.
        assertEquals(Arrays.asList("1", "2.6"), p.subList(0, 2));
        long due = Long.parseLong(p.get(2));
        // 1.2 days are 103680 seconds, and the due time must fall within that offset of the
        // bracketed clock reading.
        assertTrue(due >= before + 103680 && due <= after + 103680);
        // The study answer marks the word as studied and records a TEST_WORD review row with
        // result 1.
        assertEquals(Arrays.asList("1", "TEST_WORD", "1"), LearnTab.row(
                "SELECT s.is_studied, r.test_type, r.test_result FROM user_study_word s JOIN user_review_word r ON r.word_id = s.word_id WHERE s.word = ?", known));

        String unknown = app.text("word");
        app.tap("btn_show_detail");
        before = Instant.now().getEpochSecond();
        // A swipe to the left marks the word not known.
        app.swipe("meaning", -600, 0);
        after = Instant.now().getEpochSecond();
        assertFalse(app.texts("word").contains(unknown));
        // a first miss: streak -1, easiness 2.5 - 0.4, due in 1 day
        p = LearnTab.row("SELECT consequent_correct_times, easiness, next_due_time FROM word_proficiency WHERE word = ?", unknown);
        // A first miss gives a streak of -1 and an easiness of 2.1, which is 2.5 less 0.4.
        assertEquals(Arrays.asList("-1", "2.1"), p.subList(0, 2));
        due = Long.parseLong(p.get(2));
        // One day is 86400 seconds.
        assertTrue(due >= before + 86400 && due <= after + 86400);
        assertEquals(Arrays.asList("1", "TEST_WORD", "0"), LearnTab.row(
                "SELECT s.is_studied, r.test_type, r.test_result FROM user_study_word s JOIN user_review_word r ON r.word_id = s.word_id WHERE s.word = ?", unknown));
    }

    @Test
    public void theInlineTestsMarkTheTypedSpellingRightOrWrong() {
        AppDriver app = LearnTab.withPlan().tap("btn_learn");
        List<String> words = app.texts("word");

        app.menu("test_type").tap(TestType.TEST_MEANING.getDescription());
        // Choosing a test type from this screen's menu also saves it to the preferences that
        // PreferenceHelper reads.
        assertEquals(TestType.TEST_MEANING, PreferenceHelper.getTestType(app.activity));
        // In a test mode, the words themselves are hidden from the list.
        assertTrue(app.texts("word").isEmpty());
        // Typing the first word exactly and submitting reveals the word on its card.
        app.tap("iv_spell_word").type("et_word", words.get(0)).tap("tv_submit");
        assertEquals(words.get(0), app.text("word"));
        // A right spelling turns the word's card green.
        assertEquals(color(app, R.color.material_green_200), cardColor(app, words.get(0)));

        app.menu("test_type").tap(TestType.TEST_PRONUNCIATION.getDescription());
        assertTrue(app.texts("word").isEmpty());
        // Appending an s makes the spelling wrong, and the card turns red.
        app.tap("iv_spell_word").type("et_word", words.get(0) + "s").tap("tv_submit");
        assertEquals(color(app, R.color.material_red_200), cardColor(app, words.get(0)));

        app.menu("study_schedule");
        // The schedule dialog's text should include the title, the day and the group labels.
        assertTrue(app.screenText(), app.find("学习日程") != null && app.find("Day 1") != null && app.find("Group 2") != null);
    }

    @Test
    public void aDeviceThatWritesArabicDigitsStillListsThePlansWords() {
        AppDriver app = LearnTab.withPlan();
        Locale before = Locale.getDefault();
        // An Arabic locale makes the default number formatting use Arabic-Indic digits. The list
        // must still show all 20 words under it.
        Locale.setDefault(new Locale("ar", "EG"));
        try {
            app.tap("btn_learn");
            assertTrue(app.screenText(), app.find("当前单词数:20") != null);
        } finally {
            // The default locale is restored in finally, so a failed assertion cannot leave it set
            // for later tests.
            Locale.setDefault(before);
        }
    }

    private static int color(AppDriver app, int id) {
        return ContextCompat.getColor(app.activity, id);
    }

    private static int cardColor(AppDriver app, String word) {
        View view = app.find(word);
        // Walks up from the word's text view to the CardView that holds it. The word's view is
        // expected to sit inside a CardView.
        while (!(view instanceof CardView)) {
            view = (View) view.getParent();
        }
        // Returns the card's default background colour. The test compares it with the green and
        // red resource colours.
        return ((CardView) view).getCardBackgroundColor().getDefaultColor();
    }
}
