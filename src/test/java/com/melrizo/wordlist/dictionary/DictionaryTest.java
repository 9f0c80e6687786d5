/*
 * Walks the Dictionary tab from a fresh launch: dictionaryTab accepts the agreement and opens the
 * tab, and each test then taps through folders, lists, search and menus, reading titles and
 * subtitles from the toolbar. Word counts in subtitles are checked against direct SQL counts on
 * coredict, so the screen and the data must agree.
 */
package com.melrizo.wordlist.dictionary;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;

import com.melrizo.wordlist.AppDriver;
import com.melrizo.wordlist.data.bean.Word;

import app.viewmodel.WordListViewModel;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;
import java.util.List;

/** The Dictionary tab's jobs from the app's start: built-in folders, exam, root/affix and irregular lists, search, word pages. */
@RunWith(RobolectricTestRunner.class)
public class DictionaryTest {

    /** The database singletons outlive a test in Robolectric's sandbox; each test starts on a fresh install. */
    @Before
    @After
    public void forgetTheOpenDatabase() {
        AppDriver.freshInstall();
    }

    /**
     * Launches the app, accepts the agreement dialog and switches to the Dictionary tab;
     * ListRulesTest reuses this helper and subtitle.
     */
    static AppDriver dictionaryTab() {
        return new AppDriver().launch().tap("btn_agree").tap("dictionaryFragment");
    }

    /**
     * String.valueOf turns a missing subtitle into "null", so a list without one fails the
     * comparison instead of throwing.
     */
    static String subtitle(AppDriver app) {
        return String.valueOf(((Toolbar) app.find("toolbar")).getSubtitle());
    }

    static String title(AppDriver app) {
        return String.valueOf(((Toolbar) app.find("toolbar")).getTitle());
    }

    @Test
    public void builtinTabShowsTheFolderTreeAndOpensFolders() {
        AppDriver app = dictionaryTab();
        assertNotNull(app.find("内置词典"));
        assertNotNull(app.find("我的词典"));
        // The three built-in folders appear in this order, each with a folder icon.
        assertEquals(Arrays.asList("考试词汇", "词根词缀", "其他词表"), app.texts("text_view_file"));
        assertNotNull(((ImageView) app.find("image_view_file")).getDrawable());

        app.tap("考试词汇");
        assertEquals("考试词汇", title(app));
        assertEquals(Arrays.asList("中考", "高考", "四级", "六级"), app.texts("text_view_file").subList(0, 4));

        // Back returns to the folder tree, and settle runs before the next tap so the screen
        // searched is the one after back.
        app.activity.onBackPressed();
        app.settle().tap("其他词表").tap("不规则变化");
        assertEquals("不规则变化", title(app));
        assertEquals(Arrays.asList("名词不规则变化", "动词不规则变化", "形容词副词不规则变化"), app.texts("text_view_file"));
    }

    @Test
    public void examListShowsItsTaggedWordsSearchesCopiesAndOpensAWord() {
        AppDriver app = dictionaryTab().tap("考试词汇").tap("四级");
        assertEquals("四级", title(app));
        // 四级 holds the words whose tag has bit 4 set, so its count must equal the SQL count.
        assertEquals("当前单词数:" + AppDriver.rows("select count(*) from coredict where tag & 4").get(0), subtitle(app));
        assertEquals(Arrays.asList("abandon", "adapt", "adopt"), app.texts("tv_word").subList(0, 3));

        // Searching inside the list narrows both the rows and the subtitle count to the two
        // matches.
        app.tap("search_button").type("search_src_text", "ad");
        assertEquals(Arrays.asList("adapt", "adopt"), app.texts("tv_word"));
        assertEquals("当前单词数:2", subtitle(app));

        app.menu("copy");
        assertEquals("已复制", ShadowToast.getTextOfLatestToast());
        // copy stores the filtered list in the activity-scoped WordListViewModel, so it is read
        // back through the activity's ViewModelProvider: two words, adapt first.
        List<Word> copied = new ViewModelProvider((FragmentActivity) app.activity).get(WordListViewModel.class).words.getValue();
        assertEquals("adapt", copied.get(0).getWord());
        assertEquals(2, copied.size());

        // play opens list playback at the first of the two filtered words, shown as 1/2.
        app.menu("play");
        assertEquals("列表播放", title(app));
        assertEquals("1/2", ((TextView) app.find("tv_curPos")).getText().toString());
        assertEquals("adapt", ((TextView) app.find("tv_word")).getText().toString());
        app.activity.onBackPressed();
        app.settle().tap("adopt");
        assertEquals("adopt", title(app));
        assertNotNull(app.find("add_to_list"));
    }

    @Test
    public void rootGroupsSortByCountAndAGroupListsItsWords() {
        AppDriver app = dictionaryTab().tap("词根词缀").tap("词根");
        assertEquals("词根", title(app));
        assertEquals(Arrays.asList("dict|dic", "port", "vis|vid|view"), app.texts("tv_members"));
        // By default the groups follow their member strings; their counts are 3, 6 and 4.
        assertEquals(Arrays.asList("3", "6", "4"), app.texts("tv_word_count"));

        // The first tap on 单词个数 sorts by count ascending (3, 4, 6), and a second tap reverses it
        // (6, 4, 3).
        app.menu("sort").tap("单词个数");
        assertEquals(Arrays.asList("dict|dic", "vis|vid|view", "port"), app.texts("tv_members"));
        app.menu("sort").tap("单词个数");
        assertEquals(Arrays.asList("port", "vis|vid|view", "dict|dic"), app.texts("tv_members"));

        app.tap("port");
        assertEquals("port", ((TextView) app.find("tv_root_affix_group")).getText().toString());
        assertEquals("拿，带，运", ((TextView) app.find("tv_root_affix_group_meaning")).getText().toString());
        assertEquals(Arrays.asList("export", "import", "port"), app.texts("tv_word").subList(0, 3));
        assertEquals("当前单词数:6", subtitle(app));

        app.tap("import");
        assertEquals("import", title(app));
    }

    @Test
    public void irregularChangeListHeadsItsColumnsAndOpensAWord() {
        AppDriver app = dictionaryTab().tap("其他词表").tap("不规则变化").tap("动词不规则变化");
        assertEquals("动词不规则变化", title(app));
        // The header views are named here by the text they show, not by their ids; the left edges
        // check the columns run base, past, participle, and that the first row's lemma lines up
        // with the base header.
        TextView base = (TextView) app.find("tvChangeTwo");
        TextView past = (TextView) app.find("tvLemma");
        TextView participle = (TextView) app.find("tvChangeOne");
        assertEquals("原型 过去式 过去分词", base.getText() + " " + past.getText() + " " + participle.getText());
        assertTrue(base.getLeft() < past.getLeft() && past.getLeft() < participle.getLeft());
        TextView lemma = (TextView) app.find("tv_lemma");
        assertEquals(base.getLeft(), lemma.getLeft());
        assertEquals(Arrays.asList("give", "go", "rewrite", "see"), app.texts("tv_lemma").subList(0, 4));
        assertEquals("当前单词数:7", subtitle(app));
        // Index 1 is go, the second row, so its forms are went and gone.
        assertEquals("went", app.texts("tv_change_1").get(1));
        assertEquals("gone", app.texts("tv_change_2").get(1));

        // The card view starts at the first of the seven words, give; the screen text serves as
        // the failure message.
        app.menu("card_stack_view");
        assertNotNull(app.screenText(), app.find("1/7"));
        assertEquals("give", ((TextView) app.find("tv_word")).getText().toString());
        app.activity.onBackPressed();
        app.settle().tap("go");
        assertEquals("go", title(app));
    }

    @Test
    public void searchFindsBySpellingAsTypedAndByMeaningOnSubmit() {
        AppDriver app = dictionaryTab().tap("search");
        // Before any query the search page shows no words.
        assertNull(app.find("tv_word"));

        app.type("search_src_text", "ad");
        // Typing searches spellings at once, in the order the search returns them (adopt before
        // adapt), with each word's translation beside it.
        assertEquals(Arrays.asList("adopt", "adapt"), app.texts("tv_word"));
        assertEquals("v. 收养；采用；通过", app.texts("tv_translation").get(0));

        ((SearchView) app.find("search_view")).setQuery("颜色", true);
        app.settle();
        assertEquals(Arrays.asList("color", "colour"), app.texts("tv_word"));

        app.tap("colour");
        assertEquals("colour", title(app));
    }
}
