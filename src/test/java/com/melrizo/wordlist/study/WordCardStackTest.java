/*
 * Checks that the flash cards opened from the 中考 exam list start at the word in the list's top
 * visible row, not at the list's start, and that a swipe moves one card on. The test reads the
 * card counter and the word before and after the swipe. The install is reset before and after the
 * test.
 */
package com.melrizo.wordlist.study;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.melrizo.wordlist.AppDriver;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class WordCardStackTest {
    @Before
    @After
    public void freshInstall() {
        AppDriver.freshInstall();
    }

    @Test
    public void flashCardsStartAtTheFirstWordTheListShowsAndSwipeOn() {
        AppDriver app = new AppDriver().launch().tap("btn_agree").tap("dictionaryFragment").tap("考试词汇").tap("中考");
        RecyclerView list = (RecyclerView) app.find("recyclerView");
        // Scrolling to position 12 puts a row other than row 0 at the top, so a stack that always
        // began at the first word would fail.
        list.scrollToPosition(12);
        app.settle();
        int first = ((LinearLayoutManager) list.getLayoutManager()).findFirstVisibleItemPosition();
        List<String> shown = app.texts("tv_word");

        app.menu("card_stack_view");
        // The counter is one-based: a top row at position 10 should read 11/39.
        assertNotNull(app.screenText(), app.find((first + 1) + "/39"));
        assertEquals(shown.get(0), app.text("tv_word"));
        app.swipe("cardStackView", 600, 0);
        assertNotNull(app.screenText(), app.find((first + 2) + "/39"));
        assertEquals(shown.get(1), app.text("tv_word"));
    }
}
