/*
 * Tests the review card stack and the study card stack on a plan created with the default
 * settings. The first test studies two words, then goes through the three test types in turn,
 * answering one card right and one wrong in each. A shared map tracks each word's expected right
 * and total counts, and every card's shown counts and accuracy are checked against it before
 * answering. The second test answers two study cards and checks the rows written to the app's
 * database through LearnTab.row. The order of steps matters because each answer changes both the
 * counts the next card should show and the database rows.
 */
package com.melrizo.wordlist.study;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import com.melrizo.wordlist.AppDriver;
import com.melrizo.wordlist.R;
import com.melrizo.wordlist.data.bean.study.TestType;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class CardStackTest {
    @Before
    @After
    public void freshInstall() {
        AppDriver.freshInstall();
    }

    @Test
    public void eachTestTypeTakesARightAndAWrongAnswerAndTheCardsCountThem() {
        // Opens the study list of a freshly created plan.
        AppDriver app = LearnTab.withPlan().tap("btn_learn");
        // right and total answers per word, as the cards should show them
        Map<String, int[]> counts = new HashMap<>();
        for (int i = 0; i < 2; i++) {
            // Studying a word marks it known once, so each word enters the review with one right
            // answer out of one.
            counts.put(app.text("word"), new int[] {1, 1});
            app.tap("btn_show_detail").tap("btn_know");
        }
        // Leaves the study list and opens the review list, where the two studied words are
        // waiting.
        app.back().tap("btn_review");

        for (TestType type : Arrays.asList(TestType.TEST_WORD, TestType.TEST_MEANING, TestType.TEST_PRONUNCIATION)) {
            // Selecting a test type from the menu and then opening the card stack starts a fresh
            // pass over both reviewed words.
            app.menu("select_test_type").tap(type.getDescription()).menu("card_stack_view");
            assertNotNull(app.screenText(), app.find("1/2"));
            // The first card is answered right, then the second card wrong. The counts map is
            // updated after each answer, so the next type's cards show the new numbers. For
            // example, a word answered right in the word test shows 2/2 next time, while the other
            // word shows 1/2.
            answer(app, type, counts, true);
            assertNotNull(app.screenText(), app.find("2/2"));
            answer(app, type, counts, false);
            // After the last card, the finish image replaces the card layout.
            assertNotNull(app.find("iv_finish"));
            assertNull(app.find("cl_main"));
            app.back();
        }
        // Each of these two types has one right and one wrong answer, giving a result sum of 1
        // over 2 rows.
        assertEquals(Arrays.asList("TEST_MEANING", "1", "2"), LearnTab.row(
                "SELECT test_type, sum(test_result), count(*) FROM user_review_word WHERE test_type = 'TEST_MEANING'"));
        assertEquals(Arrays.asList("TEST_PRONUNCIATION", "1", "2"), LearnTab.row(
                "SELECT test_type, sum(test_result), count(*) FROM user_review_word WHERE test_type = 'TEST_PRONUNCIATION'"));
    }

    @Test
    public void theStudyCardStackSavesEachAnswerAndMovesThroughTheGroup() {
        // Opens the card stack straight from the study list, before any word is studied. The group
        // holds 20 words.
        AppDriver app = LearnTab.withPlan().tap("btn_learn").menu("card_stack_view");
        assertNotNull(app.screenText(), app.find("1/20"));
        String known = app.text("tv_test_word");
        // Answers the first card as known.
        app.tap("btn_know");
        assertNotNull(app.screenText(), app.find("2/20"));
        String unknown = app.text("tv_test_word");
        // Taps the word and swipes the card left, so the second word is marked unknown.
        app.tap("tv_test_word").swipe("cardStackView", -600, 0);
        assertNotNull(app.screenText(), app.find("3/20"));
        // A known word is marked studied and starts a streak of 1, and its review row has test
        // type STUDY with result 1.
        assertEquals(Arrays.asList("1", "1", "STUDY", "1"), LearnTab.row("SELECT s.is_studied, p.consequent_correct_times, r.test_type, r.test_result"
                + " FROM user_study_word s JOIN word_proficiency p ON p.word_id = s.word_id JOIN user_review_word r ON r.word_id = s.word_id WHERE s.word = ?", known));
        // An unknown word is also marked studied, but its streak is -1 and its review result is 0.
        assertEquals(Arrays.asList("1", "-1", "STUDY", "0"), LearnTab.row("SELECT s.is_studied, p.consequent_correct_times, r.test_type, r.test_result"
                + " FROM user_study_word s JOIN word_proficiency p ON p.word_id = s.word_id JOIN user_review_word r ON r.word_id = s.word_id WHERE s.word = ?", unknown));
        app.back();
        // Back on the study list, the count has dropped from 20 to 18 because the two answered
        // words left the list.
        assertNotNull(app.screenText(), app.find("当前单词数:18"));
    }

    /** Answers the top card right or wrong as a user of this test type does, after checking its counts. */
    private static void answer(AppDriver app, TestType type, Map<String, int[]> counts, boolean right) {
        // Reads the word from the card at the top of the stack view, not from some other tv_word
        // on the screen, so the counts can be looked up by word.
        String word = ((TextView) app.activity.findViewById(R.id.cardStackView).findViewById(R.id.tv_word)).getText().toString();
        int[] c = counts.get(word);
        assertEquals(app.screenText(), c[0] + "/" + c[1], app.text("tv_test_data"));
        // Accuracy uses integer division of right times 100 by total. For example, 1 right of 2
        // shows 50% and 2 of 3 shows 66%.
        assertEquals(c[0] * 100 / c[1] + "%", app.text("tv_accuracy"));
        if (type == TestType.TEST_WORD) {
            assertEquals(word, app.text("tv_test_word"));
            // In the word test, tapping the word reveals it before it is marked known. A wrong
            // answer goes straight to the do-not-know button.
            if (right) {
                app.tap("tv_test_word");
            }
        } else {
            // In the typed tests, confirm stays disabled until text is entered.
            assertFalse(app.find("btn_confirm").isEnabled());
            // A wrong answer is made by appending x to the word.
            app.type("et_input_word", right ? word : word + "x").tap("btn_confirm");
            // Checking the typed spelling enables only the button that matches the result. For a
            // right spelling, only know is enabled.
            assertEquals(right, app.find("btn_know").isEnabled());
            assertEquals(!right, app.find("btn_do_not_know").isEnabled());
        }
        app.tap(right ? "btn_know" : "btn_do_not_know");
        // Adds one to the right count only on a right answer. The total always goes up by one.
        c[0] += right ? 1 : 0;
        c[1]++;
    }
}
