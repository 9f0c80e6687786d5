/*
 * Tests the custom word lists end to end through AppDriver, starting each time from the custom
 * folder of the "my dictionary" page. Each test acts through taps, menus and dialogs. It then
 * checks both the screen (shown texts, toolbar titles, toasts) and the database, which it reads
 * with AppDriver.rows. The import tests first put their files where the app can reach them: on
 * external storage for the app's own file picker, or behind the Documents provider for the system
 * document picker. The helpers customFolder, create and addWords hold the steps the tests share.
 * The install is reset before and after every test.
 */
package com.melrizo.wordlist.wordlists;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.Environment;
import android.provider.OpenableColumns;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.test.core.app.ApplicationProvider;

import com.contrarywind.view.WheelView;
import com.melrizo.wordlist.AppDriver;

import org.apache.poi.xssf.usermodel.XSSFSheet;
import org.apache.poi.xssf.usermodel.XSSFWorkbook;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;


/** My word lists, walked from the Dictionary tab: folders and lists, import, and the jobs inside a list. */
@RunWith(RobolectricTestRunner.class)
public class WordListsTest {
    /**
     * Gives the tests the cache directory, content resolver, package manager and permission grants
     * that the import tests set up.
     */
    private final Application application = ApplicationProvider.getApplicationContext();

    /** The singletons outlive a test in Robolectric's sandbox; each test starts on a fresh install. */
    @Before
    @After
    public void freshInstall() {
        AppDriver.freshInstall();
    }

    @Test
    public void createsAFolderAndAWordListInIt() {
        AppDriver app = customFolder();
        create(app, "新建文件夹", "folder1");
        app.tap("folder1");
        // Inside folder1 the only shown toolbar title is the folder's own name.
        assertEquals(Arrays.asList("folder1"), titles(app));
        create(app, "新建单词本", "list1");

        assertEquals(Arrays.asList("list1"), app.texts("text_view_file"));
        // Each file is joined to its direct parent through the user_dict_tree row at distance 1.
        // The filter id > 60 keeps only rows the test made, since these tests count on a fresh
        // install holding no custom rows above that id. The expected result is folder1 under 自定义
        // and list1 under folder1.
        assertEquals(Arrays.asList("GENERAL_FOLDER folder1 自定义", "WORD_FILE list1 folder1"),
                AppDriver.rows("select f.type, f.name, p.name from user_dict_file f join user_dict_tree t on t.descendant = f.id and t.distance = 1"
                        + " join user_dict_file p on p.id = t.ancestor where f.id > 60 order by f.id"));
    }

    @Test
    public void renamesAWordList() {
        AppDriver app = customFolder();
        create(app, "新建单词本", "list1");
        app.tap("iv_more").choose("重命名").type("name", "list2").tap("确定");

        assertEquals(Arrays.asList("list2"), app.texts("text_view_file"));
        assertEquals(Arrays.asList("list2"), AppDriver.rows("select name from user_dict_file where id > 60"));
    }

    @Test
    public void deletesAFolderWithTheListsAndWordsInIt() {
        AppDriver app = customFolder();
        create(app, "新建文件夹", "folder1");
        app.tap("folder1");
        create(app, "新建单词本", "list1");
        app.tap("list1");
        addWords(app, "apple");
        // Two backs leave the list and then folder1, so the custom folder shows folder1 as its
        // only row for iv_more.
        app.back().back();

        app.tap("iv_more").choose("删除");
        assertNotNull(app.screenText(), app.find("删除文件夹会同时删除其中的所有内容，确定删除吗？"));
        app.tap("确定");

        assertNotNull(app.find("这里还没有内容"));
        // All three counts must be 0: the folder, the list inside it and the word apple all go.
        // The word count is not filtered by id, so it also expects that a fresh install has no
        // rows in user_dict_word.
        assertEquals(Arrays.asList("0 0 0"), AppDriver.rows("select (select count(*) from user_dict_file where id > 60),"
                + " (select count(*) from user_dict_tree where descendant > 60), (select count(*) from user_dict_word)"));
    }

    @Test
    public void anIllegalOrEmptyNameIsRefused() {
        AppDriver app = customFolder();
        // Refused names: one with a space, an empty one, and one of 21 letters.
        for (String name : new String[]{"my list", "", "abcdefghijklmnopqrstu"}) {
            ShadowToast.reset();
            create(app, "新建单词本", name);
            assertEquals("文件名不合法", ShadowToast.getTextOfLatestToast());
            assertNotNull("the name dialog stays open", app.find("name"));
            // The refused dialog stays open, so it is closed before the next attempt.
            app.back();
        }
        create(app, "新建单词本", "list1");
        app.tap("iv_more").choose("重命名").type("name", "a b").tap("确定");
        assertEquals("文件名不合法", ShadowToast.getTextOfLatestToast());

        // The refused rename leaves the stored name as list1.
        assertEquals(Arrays.asList("list1"), AppDriver.rows("select name from user_dict_file where id > 60"));
    }

    @Test
    public void importsATxtFileChosenInTheFilePicker() throws Exception {
        File dir = Environment.getExternalStorageDirectory();
        dir.mkdirs();
        Files.write(new File(dir, "mywords.txt").toPath(), "apple\nbook\n123\nsea\n".getBytes(StandardCharsets.UTF_8));
        AppDriver app = customFolder();
        grantStorage();
        // The activity is kept before the picker opens, so that returnResult can hand the chosen
        // file back to it.
        Activity main = app.activity;

        app.menu("import_word_file").choose("mywords.txt").returnResult(main);

        assertEquals("导入成功", ShadowToast.getTextOfLatestToast());
        app.tap("mywords");
        assertEquals(Arrays.asList("apple", "book", "sea"), app.texts("tv_word"));
    }

    @Test
    public void anImportWithAnIllegalNameOrNoWordsMakesNoList() throws Exception {
        File dir = Environment.getExternalStorageDirectory();
        dir.mkdirs();
        // my words.txt has a space in its name, digits.txt has no line made only of letters, and
        // notes.doc has an extension the picker should not list.
        Files.write(new File(dir, "my words.txt").toPath(), "apple\n".getBytes(StandardCharsets.UTF_8));
        Files.write(new File(dir, "digits.txt").toPath(), "123\n4 5\n".getBytes(StandardCharsets.UTF_8));
        Files.write(new File(dir, "notes.doc").toPath(), "apple\n".getBytes(StandardCharsets.UTF_8));
        AppDriver app = customFolder();
        grantStorage();
        Activity main = app.activity;

        app.menu("import_word_file");
        assertNull("the picker lists only .txt and .xlsx files", app.find("notes.doc"));
        app.choose("my words.txt").returnResult(main);
        assertEquals("文件名不合法", ShadowToast.getTextOfLatestToast());
        app.menu("import_word_file").choose("digits.txt").returnResult(main);
        assertEquals("导入失败", ShadowToast.getTextOfLatestToast());

        assertNotNull(app.find("这里还没有内容"));
        // Neither refused import leaves a list behind.
        assertEquals(new ArrayList<>(), AppDriver.rows("select name from user_dict_file where id > 60"));
    }

    @Test
    public void importsAnXlsxFileFromTheDocumentPicker() throws Exception {
        File file = new File(application.getCacheDir(), "exam.xlsx");
        try (XSSFWorkbook book = new XSSFWorkbook(); FileOutputStream out = new FileOutputStream(file)) {
            XSSFSheet sheet = book.createSheet();
            String[] cells = {"good", "child", "not a word!"};
            for (int i = 0; i < cells.length; i++) {
                sheet.createRow(i).createCell(0).setCellValue(cells[i]);
            }
            // A numeric cell is expected to be skipped, like the text with spaces and punctuation
            // in row 2.
            sheet.createRow(3).createCell(0).setCellValue(7);
            // row 4 is left out and row 6 has no first cell: a sheet with blank rows still imports
            sheet.createRow(5).createCell(0).setCellValue("apple");
            sheet.createRow(6).createCell(1).setCellValue("book");
            book.write(out);
        }
        Robolectric.setupContentProvider(Documents.class, "docs");
        Uri uri = Uri.parse("content://docs/exam.xlsx");
        // Documents answers only name and type queries, so the workbook's bytes come from this
        // stream registered on the shadow resolver.
        shadowOf(application.getContentResolver()).registerInputStream(uri, new FileInputStream(file));
        // The ResolveInfo makes this open-document intent resolve to a picker activity, as on a
        // device with the system document picker.
        Intent pick = new Intent(Intent.ACTION_OPEN_DOCUMENT).addCategory(Intent.CATEGORY_OPENABLE).setType("*/*");
        ResolveInfo picker = new ResolveInfo();
        picker.activityInfo = new ActivityInfo();
        picker.activityInfo.packageName = "com.android.documentsui";
        picker.activityInfo.name = "com.android.documentsui.picker.PickActivity";
        shadowOf(application.getPackageManager()).addResolveInfoForIntent(pick, picker);
        AppDriver app = customFolder();
        grantStorage();

        app.menu("import_word_file");
        // Delivers RESULT_OK with the document's URI as the answer to the pick intent. It has to
        // follow the import_word_file menu tap, which starts the request.
        shadowOf(app.activity).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(uri));
        app.settle();

        assertEquals("导入成功", ShadowToast.getTextOfLatestToast());
        app.tap("exam");
        assertEquals(Arrays.asList("good", "child", "apple"), app.texts("tv_word"));
    }

    @Test
    public void movesAndDeletesSelectedWords() {
        AppDriver app = customFolder();
        create(app, "新建单词本", "list2");
        create(app, "新建单词本", "list1");
        app.tap("list1");
        addWords(app, "apple", "book", "sea");

        // Edit mode selects book and moves it to list2; list1 keeps apple and sea in their order.
        app.menu("edit_list").tap("book").actionMenu("move").choose("list2").tap("确定");
        assertEquals("移动成功", ShadowToast.getTextOfLatestToast());
        assertEquals(Arrays.asList("apple", "sea"), app.texts("tv_word"));
        assertEquals(Arrays.asList("book"), words("list2"));

        // Select all takes the two remaining words, which is why the confirm text counts 2.
        app.menu("edit_list").actionMenu("select_all").actionMenu("delete");
        assertNotNull(app.screenText(), app.find("是否删除选中的2个单词?"));
        app.tap("确定");
        assertEquals(new ArrayList<>(), app.texts("tv_word"));
        assertEquals(new ArrayList<>(), words("list1"));
        assertEquals(Arrays.asList("book"), words("list2"));
    }

    @Test
    public void pastesCopiedWordsIntoAnotherListOnce() {
        AppDriver app = customFolder();
        create(app, "新建单词本", "list2");
        create(app, "新建单词本", "list1");
        app.tap("list1");
        addWords(app, "apple", "book");
        // Copies the open list's words, then goes back to the custom folder.
        app.menu("copy").back();

        app.tap("list2").menu("paste");
        assertEquals("添加单词成功", ShadowToast.getTextOfLatestToast());
        assertEquals(Arrays.asList("apple", "book"), app.texts("tv_word"));
        ShadowToast.reset();
        app.menu("paste");
        // With no toast and list2 still holding two rows, a second paste adds no duplicates.
        assertNull("the clipboard is emptied by the first paste", ShadowToast.getLatestToast());
        assertEquals(Arrays.asList("apple", "book"), words("list2"));
    }

    @Test
    public void searchesFiltersAndSortsTheWordsOfAList() {
        AppDriver app = customFolder();
        create(app, "新建单词本", "list1");
        app.tap("list1");
        addWords(app, "apple", "book", "sea");
        assertNotNull("the words lie over the list background", app.find("recyclerView").getBackground());

        // Typing bo narrows the list to book, and clearing the field brings all three words back.
        app.tap("search_button").type("search_src_text", "bo");
        assertEquals(Arrays.asList("book"), app.texts("tv_word"));
        app.type("search_src_text", "");
        assertEquals(Arrays.asList("apple", "book", "sea"), app.texts("tv_word"));

        // After 字母 is tapped twice, the words end up in reverse alphabetical order.
        app.menu("sort").tap("字母").menu("sort").tap("字母");
        assertEquals(Arrays.asList("sea", "book", "apple"), app.texts("tv_word"));

        app.menu("filter").tap("动词").tap("pos_reverse_pick").tap("confirm_button");
        assertEquals(Arrays.asList("book"), app.texts("tv_word"));
        assertNotNull(app.find("当前单词数:1"));
    }

    @Test
    public void opensTheCardsThePlayerAndAWordsDetailFromAList() {
        AppDriver app = customFolder();
        create(app, "新建单词本", "list1");
        app.tap("list1");
        addWords(app, "apple", "book");

        app.menu("card_stack_view");
        assertNotNull(app.screenText(), app.find("cardStackView"));
        assertNotNull(app.find("1/2"));
        app.back().menu("play");
        assertEquals(Arrays.asList("1/2"), app.texts("tv_curPos"));
        assertEquals(Arrays.asList("apple"), app.texts("tv_word"));
        // A tapped word opens its detail page, whose toolbar title is the word itself.
        app.back().tap("book");
        assertEquals(Arrays.asList("book"), titles(app));
        assertEquals(Arrays.asList("[bʊk]"), app.texts("tv_british_phonetic"));
    }

    @Test
    @Config(qualifiers = "w360dp-h760dp")
    public void aStudyPlanMadeFromAListShowsOnTheLearnTab() {
        AppDriver app = customFolder();
        create(app, "新建单词本", "list1");
        app.tap("list1");
        addWords(app, "apple", "book", "sea");

        app.menu("create_study_plan");
        assertEquals(Arrays.asList("list1"), app.texts("study_plan_name"));
        // Each swipe is one row height long, so it should turn its wheel by exactly one row. The
        // group size moves once and the repeat count twice, which gives the 25 and 3 stored below.
        float row = ((WheelView) app.find("wv_group_word_count")).getItemHeight();
        app.swipe("wv_group_word_count", 0, -row).swipe("wv_repeat_count", 0, -row).swipe("wv_repeat_count", 0, -row);
        app.type("study_plan_name", "plan1").tap("button");
        assertEquals("操作成功", ShadowToast.getTextOfLatestToast());
        // word_count 3 matches the three words added to list1.
        assertEquals(Arrays.asList("plan1 25 3 3"), AppDriver.rows("select name, group_word_count, repeat_count, word_count from study_plan"));

        app.back().back().tap("学习计划").tap("plan1");
        assertEquals(Arrays.asList("学习", "复习"), app.texts("text_view_file"));
        app.tap("学习");
        assertEquals(Arrays.asList("apple", "book", "sea"), app.texts("word"));
        app.back().back().back().tap("learnFragment");
        assertEquals(Arrays.asList("plan1"), app.texts("tv_study_plan_name"));
        assertEquals(Arrays.asList("共3词"), app.texts("tv_word_count"));
    }

    /** A document provider as the system's picker hands one out: each file's name and type. */
    public static class Documents extends ContentProvider {
        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            // One column, one row: the display name is the URI's last path segment, so exam.xlsx
            // for the test's URI.
            MatrixCursor cursor = new MatrixCursor(new String[]{OpenableColumns.DISPLAY_NAME});
            cursor.addRow(new Object[]{uri.getLastPathSegment()});
            return cursor;
        }

        @Override
        public String getType(Uri uri) {
            // The MIME type is chosen by extension alone; anything not ending in .xlsx is reported
            // as text/plain.
            return uri.getPath().endsWith(".xlsx") ? "application/vnd.openxmlformats-officedocument.spreadsheetml.sheet" : "text/plain";
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }

    /** Agrees to the terms, opens the Dictionary tab's "my dictionary" page and the custom folder. */
    private static AppDriver customFolder() {
        // Taps the terms agreement first, because every test starts on a fresh install.
        return new AppDriver().launch().tap("btn_agree").tap("dictionaryFragment").tap("我的词典").tap("自定义");
    }

    private void grantStorage() {
        // Grants both storage permissions up front, so the import runs without a permission
        // prompt.
        shadowOf(application).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    /** Toolbar "create", the kind in the bottom sheet, the name in the name dialog, confirm. */
    private static void create(AppDriver app, String kind, String name) {
        app.menu("create").tap(kind).type("name", name).tap("确定");
    }

    /** Adds each word to the open list through the add-word dialog's search. */
    private static void addWords(AppDriver app, String... words) {
        for (String word : words) {
            // Searches by the word's first two letters (apple gives ap) and taps the word among
            // the results. A one-letter word would make substring throw.
            app.menu("add_word").type("search_src_text", word.substring(0, 2)).tap(word);
        }
    }

    /** The titles of the shown toolbars. */
    private static List<String> titles(AppDriver app) {
        List<String> out = new ArrayList<>();
        for (View view : app.shownViews()) {
            // A TextView whose direct parent is a Toolbar is taken as the toolbar's title.
            if (view instanceof TextView && view.getParent() instanceof Toolbar) {
                out.add(((TextView) view).getText().toString());
            }
        }
        return out;
    }

    /** The words a list holds in the database, in the order they went in. */
    private List<String> words(String list) {
        // A name that matches no list makes the subquery null, so the result is an empty list.
        return AppDriver.rows("select word from user_dict_word where file_id = (select id from user_dict_file where name = '" + list + "') order by id");
    }
}
