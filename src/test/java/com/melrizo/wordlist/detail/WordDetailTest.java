/*
 * Drives a word's detail page end to end under Robolectric. Each test opens a word through
 * DetailPage, then reads the section titles and texts, taps links, menus and dialogs, and checks
 * both the screen and the database rows behind it through AppDriver. Every test starts and ends on
 * a fresh install, so labels, list entries, section orders and inserted book sentences never carry
 * over into the next test. The book-sentence tests insert their row through Room before opening
 * the page, because the page reads it when it opens.
 */
package com.melrizo.wordlist.detail;

import static com.melrizo.wordlist.detail.DetailPage.open;
import static com.melrizo.wordlist.detail.DetailPage.tapLink;
import static com.melrizo.wordlist.detail.DetailPage.texts;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.melrizo.wordlist.AppDriver;
import com.melrizo.wordlist.data.bean.read.BookSentenceReference;
import com.melrizo.wordlist.data.local.database.WordRoomDatabase;
import com.woxthebox.draglistview.DragListView;

import org.geometerplus.android.fbreader.FBReader;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;
import java.util.List;
import java.util.concurrent.Executors;

import app.detail.actions.WordDetailItem2;

@RunWith(RobolectricTestRunner.class)
public class WordDetailTest {
    /**
     * Runs both before and after each test, so a test neither sees state from an earlier one nor
     * leaves any behind.
     */
    @Before
    @After
    public void freshInstall() {
        AppDriver.freshInstall();
    }

    @Test
    public void theSectionsShowTheWordsEntry() {
        // open hands back the same driver, and later calls pass it in again to move the page to
        // another word without relaunching.
        AppDriver app = open(DetailPage.started(), "look");
        assertEquals("look", DetailPage.title(app));
        List<String> look = texts(app);
        // translations with their shares, the English definition
        assertEquals(Arrays.asList("v. 看；显得；寻找", "n. 看；表情；外观"), app.topTexts("tv_translation"));
        assertEquals(Arrays.asList("80%", "20%"), app.topTexts("tv_translation_percentage"));
        assertTrue(look.contains("to turn your eyes towards something in order to see it"));
        // exam tags (bits 1, 2 and 4), BNC and COCA ranks, five Collins stars, the Oxford core mark
        assertTrue(look.containsAll(Arrays.asList("中考", "高考", "四级", "添加新标签")));
        assertEquals(Arrays.asList("157"), app.topTexts("tv_detail_bnc"));
        assertEquals(Arrays.asList("124"), app.topTexts("tv_detail_coca"));
        // The Collins rating is drawn as one child view per star, so five stars means five
        // children.
        assertEquals(5, ((ViewGroup) app.find("linearLayout_collins")).getChildCount());
        assertTrue(look.contains("牛津核心词汇"));
        // phrases, the discrimination group and the similar-shape word
        assertTrue(look.containsAll(Arrays.asList("look after", "照顾；照料；关心", "look for", "查看全部词组")));
        assertTrue(look.containsAll(Arrays.asList("单词辨析", "see", "watch", "单词关联", "形近词", "book")));
        // tv_title holds exactly the headers shown for look, in their default order; report and go
        // below show sections that look does not have.
        assertEquals(Arrays.asList("中文释义", "英文释义", "单词标签", "单词频率", "单词短语", "单词辨析", "单词关联"),
                app.topTexts("tv_title"));

        open(app, "report");
        // UK and US phonetics
        assertEquals(Arrays.asList("[rɪˈpɔːt]"), app.topTexts("tv_british_phonetic"));
        assertEquals(Arrays.asList("[rɪˈpɔːrt]"), app.topTexts("tv_american_phonetic"));
        List<String> report = texts(app);
        // the structure (re + port, with the parts' meanings) and the family tree of "port"
        assertTrue(report.containsAll(Arrays.asList("单词结构&词根词缀", "re", " + ", "port", "再次，重新；回，向后", "拿，带，运")));
        assertTrue(report.containsAll(Arrays.asList("单词家族", "import", "export", "transport", "portable")));

        open(app, "go");
        // the irregular forms only
        List<String> go = texts(app);
        assertTrue(go.containsAll(Arrays.asList("单词特殊变化", "过去式 : ", "went", "过去分词 : ", "gone")));
        assertFalse(go.contains("going"));

        open(app, "color");
        assertTrue(texts(app).containsAll(Arrays.asList("单词关联", "异拼词", "color", "colour")));
    }

    @Test
    public void aWordThatIsNotInTheDictionarySaysSoAndIsNotSaved() {
        // An unknown word still gets a page titled with it, but only the add button and the word
        // itself are shown, no section header appears, and a toast reports it.
        AppDriver app = open(DetailPage.started(), "zzzz");
        assertEquals("zzzz", DetailPage.title(app));
        assertEquals(Arrays.asList("添加到单词本", "zzzz"), texts(app));
        assertTrue(app.topTexts("tv_title").isEmpty());
        assertEquals("该词不存在", ShadowToast.getTextOfLatestToast());

        // Favouriting it fails, and the query shows nothing was written to the user's word lists.
        app.menu("favorite");
        assertEquals("添加失败", ShadowToast.getTextOfLatestToast());
        assertTrue(AppDriver.rows("select word from user_dict_word where word = ?", "zzzz").isEmpty());
    }

    @Test
    public void aRootLinkOpensItsDialogAndTheWordsOfTheRoot() {
        AppDriver app = open(DetailPage.started(), "report");
        // a node of the family tree opens that word's sheet
        tapLink(app, "import");
        // The sheet for the tapped node shows that word; back closes it before the root itself is
        // tapped.
        assertEquals(Arrays.asList("import"), app.topTexts("tv_item_word"));
        app.back();

        tapLink(app, "port");
        // The root sheet lists the root, its kind, a details button and its meaning, in that
        // order.
        assertEquals(Arrays.asList("port", "词根", "查看详情", "拿，带，运"), texts(app));

        // The details button goes to the root's group page, which lists the words built on it.
        app.tap("btn_show_detail");
        assertEquals(Arrays.asList("port"), app.topTexts("tv_root_affix_group"));
        assertTrue(app.topTexts("tv_word").containsAll(Arrays.asList("export", "import", "port")));
    }

    @Test
    public void wordTagAndPhraseLinksOpenTheirTargets() {
        AppDriver app = open(DetailPage.started(), "go");
        // an irregular form opens the word's sheet, and its button the word's own page
        tapLink(app, "went");
        // The sheet's texts come in view order: the details button, the form, its phonetic and its
        // translation.
        assertEquals(Arrays.asList("查看详情", "went", "[went]", "v. 去；走（go 的过去式）"), texts(app));
        app.tap("btn_show_detail");
        assertEquals("went", DetailPage.title(app));
        assertEquals(Arrays.asList("v. 去；走（go 的过去式）"), app.topTexts("tv_translation"));

        // an exam tag opens that exam's list
        open(app, "look");
        tapLink(app, "四级");
        assertTrue(texts(app).contains("四级"));
        assertTrue(app.topTexts("tv_word").contains("abandon"));

        // a discrimination group opens its explanation
        open(app, "look");
        ((View) app.find("see").getParent().getParent()).performClick();
        app.settle();
        assertEquals("look, see, watch", texts(app).get(0));
        assertTrue(texts(app).get(1).startsWith("look 强调“看”这个动作"));
        app.back();

        // all phrases open in their own list; a new order is saved, and a phrase opens its page
        app.tap("btn_show_all_phrases");
        assertEquals(Arrays.asList("look after", "look for"), app.topTexts("tv_word"));
        ((DragListView) app.find("dragListView")).getAdapter().changeItemPosition(1, 0);
        app.menu("confirm");
        assertEquals(Arrays.asList("look for", "look after"),
                AppDriver.rows("select phrase from word_phrases where word = ? order by order_id", "look"));
        app.tap("look after");
        assertEquals("look after", DetailPage.title(app));
    }

    @Test
    public void aLabelIsAddedOpenedAndDeleted() {
        AppDriver app = open(DetailPage.started(), "look");
        // Adds the label 生词 through the dialog; the query checks that look was filed in a word
        // list of that name which user_dict_tree places below id 60.
        app.tap("添加新标签");
        app.type("word_label", "生词");
        app.tap("确定");
        assertTrue(texts(app).contains("生词"));
        assertEquals(Arrays.asList("look"), AppDriver.rows("select word from user_dict_word where file_id in "
                + "(select id from user_dict_file where name = ? and id in (select descendant from user_dict_tree where ancestor = 60))", "生词"));

        tapLink(app, "生词");
        assertEquals(Arrays.asList("look"), app.topTexts("tv_word"));
        app.back();

        // A long press on the label asks for confirmation, and confirming removes both the chip
        // and the word's row for that list.
        app.find("生词").performLongClick();
        app.settle();
        assertEquals("确定从单词本“生词”中移除该单词吗？", ((TextView) app.find("message")).getText().toString());
        app.tap("确定");
        assertFalse(texts(app).contains("生词"));
        assertTrue(AppDriver.rows("select word from user_dict_word where word = ? and file_id in "
                + "(select id from user_dict_file where name = ?)", "look", "生词").isEmpty());
    }

    @Test
    public void theMenuAddsTheWordToAListAndToTheFavourites() {
        AppDriver app = open(DetailPage.started(), "look");
        // One word goes into two lists, the chosen one and the favourites, each adding its own
        // user_dict_word row, so two file ids come back.
        app.menu("add_to_list");
        app.choose("查询记录");
        app.tap("确定");
        assertEquals("添加成功", ShadowToast.getTextOfLatestToast());
        app.menu("favorite");
        assertEquals("添加成功", ShadowToast.getTextOfLatestToast());
        assertEquals(Arrays.asList("20", "30"), AppDriver.rows("select file_id from user_dict_word where word = ? order by file_id", "look"));
    }

    @Test
    public void aNewSectionOrderSurvivesReopening() {
        AppDriver app = open(DetailPage.started(), "go");
        assertEquals(Arrays.asList("中文释义", "英文释义", "单词标签", "单词频率", "单词特殊变化", "单词短语"), app.topTexts("tv_title"));

        app.menu("reorder");
        // The switch is set before the move, and confirm saves it together with the new order.
        app.tap("sw_expand");
        ((DragListView) app.find("dragListView")).getAdapter().changeItemPosition(7, 0);
        app.menu("confirm");
        List<String> reordered = Arrays.asList("单词短语", "中文释义", "英文释义", "单词标签", "单词频率", "单词特殊变化");
        assertEquals(reordered, app.topTexts("tv_title"));

        // Reopening the word rebuilds the page, so matching titles show the order was stored, not
        // only shown.
        open(app, "go");
        assertEquals(reordered, app.topTexts("tv_title"));
        // the switch of the translation row collapsed that section
        assertFalse(section(app, "中文释义").expandableLayout.isExpanded());
        assertTrue(section(app, "单词短语").expandableLayout.isExpanded());

        app.menu("reorder");
        // restore puts the default order back and confirm saves it, so the headers return to the
        // six seen at the start.
        app.menu("restore");
        app.menu("confirm");
        assertEquals(Arrays.asList("中文释义", "英文释义", "单词标签", "单词频率", "单词特殊变化", "单词短语"), app.topTexts("tv_title"));
    }

    @Test
    public void aBookSentenceOpensTheBookAndItsNoteIsEditedAndDeleted() throws Exception {
        AppDriver app = DetailPage.started();
        // Room refuses database work on the main thread by default, so the sentence is inserted on
        // a worker thread and get() blocks until it is written, before the page that reads it
        // opens.
        Executors.newSingleThreadExecutor().submit(() -> WordRoomDatabase.getInstance(DetailPage.context()).bookSentenceReferenceDao().insert(
                new BookSentenceReference(0, 18, "look", "looked", "She looked at the tree.", "看了看", 4, 10, 1, "Flipped",
                        3, 2, 4, 3, 0, 0, 3, 23, 0))).get();
        open(app, "look");
        assertTrue(texts(app).containsAll(Arrays.asList("书籍例句", "She looked at the tree.", "看了看", "──Flipped")));

        // iv_more opens the sentence's action menu; editing the note updates both the shown text
        // and the note column.
        app.tap("iv_more");
        app.tap("编辑笔记");
        app.type("et_note", "看了一眼");
        app.tap("btn_confirm");
        assertTrue(texts(app).contains("看了一眼"));
        assertEquals(Arrays.asList("看了一眼"), AppDriver.rows("select note from book_sentence_reference where word = ?", "look"));

        app.tap("iv_more");
        // Deleting removes the sentence from the page and its row from book_sentence_reference.
        app.tap("删除");
        assertFalse(texts(app).contains("She looked at the tree."));
        assertTrue(AppDriver.rows("select note from book_sentence_reference where word = ?", "look").isEmpty());
    }

    @Test
    public void aBookSentenceOpensTheBookAtTheSentence() throws Exception {
        AppDriver app = DetailPage.started();
        Executors.newSingleThreadExecutor().submit(() -> WordRoomDatabase.getInstance(DetailPage.context()).bookSentenceReferenceDao().insert(
                new BookSentenceReference(0, 18, "look", "looked", "She looked at the tree.", "看了看", 4, 10, 1, "Flipped",
                        3, 2, 4, 3, 0, 0, 3, 23, 0))).get();
        open(app, "look");
        // Tapping the sentence leaves the detail page for the reader, passing the book id and the
        // start position as intent extras.
        app.tap("tv_book_sentence");
        assertTrue(app.activity instanceof FBReader);
        assertEquals(1L, app.activity.getIntent().getLongExtra("fbreader.book.id", 0));
        assertArrayEquals(new int[]{3, 0, 0}, app.activity.getIntent().getIntArrayExtra("fbreader.position.start"));
    }

    /**
     * Finds a section view by its title among the top-level views so its expandable layout can be
     * checked, and fails the test with an AssertionError when no section has that title.
     */
    private static WordDetailItem2 section(AppDriver app, String title) {
        for (View view : app.topViews()) {
            if (view instanceof WordDetailItem2 && title.contentEquals(((WordDetailItem2) view).titleView.getText())) {
                return (WordDetailItem2) view;
            }
        }
        throw new AssertionError("no section " + title);
    }
}
