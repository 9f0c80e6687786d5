/*
 * Checks how the Dictionary tab's word lists filter, sort and search, reusing DictionaryTest's
 * navigation and subtitle helpers. Filter results are compared with SQL counts on coredict's tag
 * bits and frq column, and sorting is checked both on the first three shown rows and on the
 * adapter's whole list.
 */
package com.melrizo.wordlist.dictionary;

import static com.melrizo.wordlist.dictionary.DictionaryTest.dictionaryTab;
import static com.melrizo.wordlist.dictionary.DictionaryTest.subtitle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import androidx.recyclerview.widget.RecyclerView;

import com.melrizo.wordlist.AppDriver;
import com.melrizo.wordlist.data.bean.Word;

import app.dict.browse.WordPlainListAdapter;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/** The filter, sort and search rules the Dictionary tab's word lists rest on. */
@RunWith(RobolectricTestRunner.class)
public class ListRulesTest {

    @Before
    @After
    public void forgetTheOpenDatabase() {
        AppDriver.freshInstall();
    }

    /**
     * Only the first three rows on screen, enough to show which order is in effect.
     */
    private static List<String> firstWords(AppDriver app) {
        return app.texts("tv_word").subList(0, 3);
    }

    /** Every word the list holds, in its order, shown or scrolled off. */
    private static List<String> words(AppDriver app) {
        List<String> words = new ArrayList<>();
        // RecyclerView only creates views for rows near the screen, so the words are read from the
        // adapter's list instead.
        for (Word word : ((WordPlainListAdapter) ((RecyclerView) app.find("recyclerView")).getAdapter()).getWords()) {
            words.add(word.getWord());
        }
        return words;
    }

    @Test
    public void examTagsCombineWithOrAndAndAndNoTagFindsNothing() {
        AppDriver app = dictionaryTab().tap("考试词汇");
        ((RecyclerView) app.find("recyclerView")).scrollToPosition(10);
        app.settle().tap("考试全部");
        // 考试全部 holds every word with any exam bit, so its count matches tag != 0.
        assertEquals("当前单词数:" + AppDriver.rows("select count(*) from coredict where tag != 0").get(0), subtitle(app));

        // After exam_reverse_pick, picking 四级 and 六级 keeps words having bit 4 or bit 8: tag & 12
        // is non-zero when either is set, since 12 = 4 + 8.
        app.menu("filter").tap("exam_reverse_pick").tap("四级").tap("六级").tap("confirm_button");
        assertEquals("当前单词数:" + AppDriver.rows("select count(*) from coredict where tag & 12").get(0), subtitle(app));

        // The switch turns the match from any picked tag to all of them, so both bits are needed:
        // (tag & 12) = 12.
        app.menu("filter").tap("switchCompat").tap("confirm_button");
        assertEquals("当前单词数:" + AppDriver.rows("select count(*) from coredict where tag & 12 = 12").get(0), subtitle(app));
        assertEquals(Arrays.asList("abandon", "adapt", "adopt"), firstWords(app));

        // Tapping both tags again leaves none picked, and an empty pick matches no word at all, so
        // the list has no rows.
        app.menu("filter").tap("四级").tap("六级").tap("confirm_button");
        assertEquals("当前单词数:0", subtitle(app));
        assertNull(app.find("tv_word"));
    }

    @Test
    public void aRankRangeKeepsOnlyTheWordsRankedInIt() {
        AppDriver app = dictionaryTab().tap("考试词汇").tap("四级");
        // The result equals the SQL BETWEEN count, so both bounds, 3000 and 5000, are kept.
        app.menu("filter").type("left_edit_text", "3000").type("right_edit_text", "5000").tap("confirm_button");
        assertEquals("当前单词数:" + AppDriver.rows("select count(*) from coredict where tag & 4 and frq between 3000 and 5000").get(0), subtitle(app));
        assertEquals(Arrays.asList("abandon", "adapt", "colour"), firstWords(app));
    }

    @Test
    public void theOrderModesSortByLetterRankAndChance() {
        AppDriver app = dictionaryTab().tap("考试词汇").tap("专四");
        // The default order is kept to compare the shuffled list against.
        List<String> alphabetical = words(app);
        assertEquals(Arrays.asList("abandon", "ambiguous", "contradict"), firstWords(app));
        // Tapping 字母 while the list is already alphabetical reverses it; in the same way the
        // second bnc tap reverses the ascending rank order.
        app.menu("sort").tap("字母");
        assertEquals(Arrays.asList("rewrite", "invisible", "flour"), firstWords(app));
        app.menu("sort").tap("coca词频排名");
        assertEquals(Arrays.asList("abandon", "invisible", "flour"), firstWords(app));
        app.menu("sort").tap("bnc词频排名");
        assertEquals(Arrays.asList("abandon", "flour", "invisible"), firstWords(app));
        app.menu("sort").tap("bnc词频排名");
        assertEquals(Arrays.asList("rewrite", "contradict", "ambiguous"), firstWords(app));

        app.menu("sort").tap("乱序");
        List<String> shuffled = words(app);
        // Shuffling must change the order but keep the same words: sorting the shuffle gives the
        // default list back, which also shows the default is plain string order.
        assertNotEquals(alphabetical, shuffled);
        Collections.sort(shuffled);
        assertEquals(alphabetical, shuffled);
    }

    @Test
    public void anEmptySearchShowsNothingAndNoMatchShowsAnEmptyList() {
        AppDriver app = dictionaryTab().tap("search");
        // Clearing the query after a match empties the result again rather than listing every
        // word.
        app.type("search_src_text", "ad").type("search_src_text", "");
        assertNull(app.find("tv_word"));
        app.type("search_src_text", "zzz");
        assertNull(app.find("tv_word"));
        app.type("search_src_text", "1");
        assertNull(app.find("tv_word"));
        // Neither a non-match nor a digit raises a toast.
        assertNull(ShadowToast.getLatestToast());

        app.activity.onBackPressed();
        app.settle().tap("考试词汇").tap("四级");
        String all = subtitle(app);
        // Inside a list, a search with no match shows zero, and clearing it restores the full
        // count and rows.
        app.tap("search_button").type("search_src_text", "zzz");
        assertEquals("当前单词数:0", subtitle(app));
        app.type("search_src_text", "1");
        assertEquals("当前单词数:0", subtitle(app));
        app.type("search_src_text", "");
        assertEquals(all, subtitle(app));
        assertTrue(app.texts("tv_word").contains("abandon"));
    }
}
