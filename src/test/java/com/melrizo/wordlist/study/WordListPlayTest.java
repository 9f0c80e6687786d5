/*
 * Drives the word player opened from a study plan's learning list, with ShadowMediaPlayer giving
 * every pronunciation a fixed length. The first test picks a repeat count and an interval in the
 * play-settings sheet and checks that PreferenceHelper stored them and that the chips show them
 * again. It then lets simulated time pass through advance to see when the counter moves on. The
 * second test steps with next and previous, hides and shows the word, and jumps from the play-list
 * sheet.
 */
package com.melrizo.wordlist.study;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.appcompat.widget.Toolbar;

import com.google.android.material.chip.Chip;
import com.melrizo.wordlist.AppDriver;
import com.melrizo.wordlist.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.time.Duration;
import java.util.List;

import app.util2.PreferenceHelper;

@RunWith(RobolectricTestRunner.class)
public class WordListPlayTest {
    @Before
    @After
    public void freshInstall() {
        AppDriver.freshInstall();
    }

    @Test
    public void thePlayerMovesOnAfterTheSetRepeatsAndInterval() {
        // every pronunciation plays for one second
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(1000, 0));
        AppDriver app = LearnTab.withPlan().tap("btn_learn");
        String first = app.text("word");
        app.menu("play").tap("play_setting").tap("2遍").tap("3秒").tap("btn_confirm");
        assertEquals(2, PreferenceHelper.getPlayTimes());
        assertEquals(3, PreferenceHelper.getPlayIntervalSeconds());
        app.tap("play_setting");
        assertTrue(((Chip) app.find("2遍")).isChecked() && ((Chip) app.find("3秒")).isChecked());
        app.back().back();

        // the list's first word plays at once, again 3 s after it ends (at 4 s) and the next word comes 3 s after that (at 8 s)
        Toolbar toolbar = (Toolbar) app.find("toolbar");
        toolbar.getMenu().performIdentifierAction(R.id.play, 0);
        // 7.5 s falls after the repeat at 4 s and before the switch at 8 s, so the first word is
        // still shown; 2 s more reaches 9.5 s, past the switch.
        advance(7500);
        assertEquals(first, app.text("tv_word"));
        assertEquals("1/20", app.text("tv_curPos"));
        advance(2000);
        assertEquals("2/20", app.text("tv_curPos"));
        assertTrue(!first.equals(app.text("tv_word")));
    }

    @Test
    public void theControlsStepThroughTheListHideTheWordAndJumpFromTheSheet() {
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(60000, 0));
        AppDriver app = LearnTab.withPlan().tap("btn_learn");
        List<String> words = app.texts("word");
        app.menu("play").tap("iv_next");
        assertEquals("2/20", app.text("tv_curPos"));
        assertEquals(words.get(1), app.text("tv_word"));
        // From 2/20 the first previous goes back to 1/20 and the second leaves it there, so the
        // counter does not wrap round to the last word.
        app.tap("iv_previous").tap("iv_previous");
        assertEquals("1/20", app.text("tv_curPos"));

        app.tap("iv_visibility");
        assertNull(app.find("tv_word"));
        assertNull(app.find("tv_translation"));
        app.tap("iv_visibility");
        assertNotNull(app.find("tv_translation"));

        app.tap("iv_play_list").tap(words.get(2));
        assertNull(app.find("iv_word"));
        assertEquals("3/20", app.text("tv_curPos"));
        assertEquals(words.get(2), app.text("tv_word"));
    }

    /** Lets this much time pass on the main looper, giving background work real time to finish. */
    private static void advance(long millis) {
        // Time moves in 100 ms steps, and the last step overshoots when millis is not a multiple
        // of 100. For example, 7500 ms is 75 steps, each followed by a 10 ms real sleep, about
        // 0.75 s of wall time in all.
        for (long t = 0; t < millis; t += 100) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                // Restores the interrupt flag instead of dropping it; the loop still runs to the
                // end.
                Thread.currentThread().interrupt();
            }
        }
    }
}
