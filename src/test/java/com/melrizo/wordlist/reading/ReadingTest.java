/*
 * Runs the Reading tab end to end under Robolectric with native graphics, so FBReader's page
 * widget really lays out and draws text. Each test enters the tab through readingTab() and opens a
 * book with openBook(). It then drives the reader with touch events on the ZLAndroidWidget: a tap
 * near the bottom middle shows the menu, a tap in the middle half looks up a word, and a long
 * press selects one. Assertions read both the screen, through AppDriver, and the shared
 * FBReaderApp instance: text positions, page numbers, selections and options. Database checks run
 * on a background executor.
 */
package com.melrizo.wordlist.reading;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.SearchManager;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.net.Uri;
import android.os.Environment;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.test.core.app.ApplicationProvider;

import com.melrizo.wordlist.AppDriver;
import com.melrizo.wordlist.MainActivity;
import com.melrizo.wordlist.data.local.database.WordRoomDatabase;
import com.nbsp.materialfilepicker.ui.FilePickerActivity;

import org.geometerplus.android.fbreader.FBReader;
import org.geometerplus.fbreader.fbreader.FBReaderApp;
import org.geometerplus.fbreader.fbreader.FBView;
import org.geometerplus.fbreader.util.TextSnippet;
import org.geometerplus.zlibrary.text.view.ZLTextPosition;
import org.geometerplus.zlibrary.ui.android.view.ZLAndroidWidget;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.concurrent.Callable;
import java.util.concurrent.Executors;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

/** The Reading tab's jobs from the app's start: the library, the reader, its menus, word lookup and word lists. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ReadingTest {
    /**
     * Robolectric's application, used for permissions, started intents and the cache and external
     * directories.
     */
    private final Application application = ApplicationProvider.getApplicationContext();

    /** The singletons outlive a test in Robolectric's sandbox; each test starts on a fresh install. */
    @Before
    @After
    public void freshInstall() {
        // Running this both before and after means a test neither inherits nor leaves behind
        // books, database rows or reader state.
        AppDriver.freshInstall();
    }

    @Test
    public void importedBookIsListedSortedAndRemovedWithItsWordLists() throws Exception {
        AppDriver app = readingTab();
        // The library activity is kept because the file picker replaces app.activity, and the
        // picked file must be returned to the library.
        Activity main = app.activity;
        // The epub is written to the external storage root, where the test then finds it in the
        // picker; the two texts become two chapters.
        epub(Environment.getExternalStorageDirectory(), "tiny.epub", "Tiny Tale", "Test Writer",
                "A small cat sat in the sea.", "The cat ran away.");
        // Both storage permissions are granted before import_book is tapped, and the test expects
        // the picker to open next.
        shadowOf(application).grantPermissions("android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.READ_EXTERNAL_STORAGE");
        app.tap("import_book");
        assertTrue(app.activity instanceof FilePickerActivity);
        // choose() taps the file in the picker, and returnResult() delivers that choice to the
        // library activity.
        app.choose("tiny.epub").returnResult(main);
        // The new book is listed above the sample book Flipped, the same order that sorting by
        // time added gives below.
        assertEquals(Arrays.asList("Tiny Tale", "Flipped"), app.topTexts("book_name"));
        assertEquals(Arrays.asList("Test Writer", "Wordlist Sample"), app.topTexts("book_author"));
        File copy = new File(application.getExternalFilesDir(Environment.DIRECTORY_DOCUMENTS), "books/tiny.epub");
        assertTrue(copy.exists());

        // Opening Tiny Tale and then Flipped makes Flipped the most recently opened, so the first
        // sort puts it on top. Sorting by time added puts Tiny Tale, added later, back on top.
        long tinyId = openAndClose(app, main, "Tiny Tale");
        openAndClose(app, main, "Flipped");
        app.tap("sort").tap("最近打开");
        assertEquals(Arrays.asList("Flipped", "Tiny Tale"), app.topTexts("book_name"));
        app.tap("sort").tap("最近添加");
        assertEquals(Arrays.asList("Tiny Tale", "Flipped"), app.topTexts("book_name"));
        // Opening a book stores a row under its id in bookDictFileDao; removing the book must
        // delete that row as well as the copied file.
        assertNotNull(inBackground(() -> WordRoomDatabase.getInstance(application).bookDictFileDao().findById(tinyId)));

        // The menu tapped belongs to Tiny Tale, the top row under the order just chosen.
        app.tap("iv_book_menu").choose("移除");
        assertEquals(Arrays.asList("Flipped"), app.topTexts("book_name"));
        assertFalse(copy.exists());
        assertNull(inBackground(() -> WordRoomDatabase.getInstance(application).bookDictFileDao().findById(tinyId)));
    }

    @Test
    public void openedBookTurnsPagesAndJumpsToAChapterAndABookmark() {
        AppDriver app = openBook(readingTab(), "Flipped");
        assertTrue(app.activity instanceof FBReader);
        FBReaderApp reader = reader();
        // The reader opens at the start of the book, so the first paragraph shown is chapter 1's
        // title.
        assertEquals("Chapter 1 The New Neighbour", startParagraph(reader));
        showMenu(app);
        Toolbar toolbar = (Toolbar) app.find("toolbar");
        assertEquals("Flipped", String.valueOf(toolbar.getTitle()));
        // Total comes from the reader's own pagination. More than two pages are needed so that the
        // page turn and the chapter jump land on different pages.
        int pages = reader.BookTextView.pagePosition().Total;
        assertTrue(pages > 2);
        // The subtitle shows the current page over the total, counting from 1.
        assertEquals("1/" + pages, String.valueOf(toolbar.getSubtitle()));

        // Back closes the menu and leaves the reader on the page.
        app.back();
        long firstPageEnd = order(reader.BookTextView.getEndCursor());
        // A tap 5 pixels from the right edge turns one page forward. The new page must start after
        // the first page ended, compared through order().
        touch(app, page(app).getWidth() - 5, page(app).getHeight() / 2f);
        assertEquals(2, reader.BookTextView.pagePosition().Current);
        assertTrue(order(reader.BookTextView.getStartPosition()) > firstPageEnd);

        showMenu(app);
        app.tap("ll_toc").tap("Chapter 3 A Different Colour");
        assertEquals("Chapter 3 A Different Colour", startParagraph(reader));
        // The page number of chapter 3, kept so the bookmark jump can be checked against it.
        int chapter3 = reader.BookTextView.pagePosition().Current;

        // Long-pressing "tree" selects it, and 书签 then 确定 save a bookmark that the bookmark list
        // later shows as "tree".
        longPress(app, "tree");
        app.tap("书签").tap("确定");
        showMenu(app);
        // Jumping back to chapter 1 moves the reader away, so the bookmark jump has a real
        // distance to cover.
        app.tap("ll_toc").tap("Chapter 1 The New Neighbour");
        assertEquals(1, reader.BookTextView.pagePosition().Current);
        showMenu(app);
        app.tap("ll_toc").tap("书签").tap("tree");
        assertEquals(chapter3, reader.BookTextView.pagePosition().Current);
    }

    @Test
    public void fontSizeIncreaseReachesTheText() {
        AppDriver app = openBook(readingTab(), "Flipped");
        FBReaderApp reader = reader();
        showMenu(app);
        app.tap("ll_style");
        // The base font size is read from the style panel's label, and the page end is taken
        // before any change.
        int size = Integer.parseInt(((TextView) app.find("tv_font_size")).getText().toString());
        long pageEnd = order(reader.BookTextView.getEndCursor());

        // One increase step adds 2 to both the label and the base style's FontSizeOption, and the
        // larger text makes the first page end earlier.
        app.tap("btn_increase_font");
        assertEquals(String.valueOf(size + 2), ((TextView) app.find("tv_font_size")).getText().toString());
        assertEquals(size + 2, (int) reader.ViewOptions.getTextStyleCollection().getBaseStyle().FontSizeOption.getValue());
        assertTrue(order(reader.BookTextView.getEndCursor()) < pageEnd);

        // Two decrease steps go from size+2 down to size-2, and the smaller text fits more, so the
        // page ends later than at the start.
        app.tap("btn_decrease_font").tap("btn_decrease_font");
        assertEquals(String.valueOf(size - 2), ((TextView) app.find("tv_font_size")).getText().toString());
        assertTrue(order(reader.BookTextView.getEndCursor()) > pageEnd);
    }

    @Test
    public void wallpaperPickedFromTheGalleryIsDrawnBehindThePage() throws Exception {
        AppDriver app = openBook(readingTab(), "Flipped");
        // Kept because the gallery request and its result belong to the reader activity.
        Activity readerActivity = app.activity;
        File picked = new File(application.getCacheDir(), "green.png");
        // An 8×8 solid green PNG is written to the cache as the picture the gallery returns.
        Bitmap green = Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888);
        green.eraseColor(Color.GREEN);
        try (FileOutputStream out = new FileOutputStream(picked)) {
            green.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        showMenu(app);
        app.tap("ll_style").tap("iv_wallpaper").tap("btn_select_from_album");
        // Picking from the album starts ACTION_GET_CONTENT for a result; the test answers that
        // request itself with the PNG's file Uri.
        ShadowActivity.IntentForResult request = shadowOf(readerActivity).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_GET_CONTENT, request.intent.getAction());
        shadowOf(readerActivity).receiveResult(request.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picked)));
        app.settle();

        View page = page(app);
        // The page is drawn into an offscreen bitmap. The pixel 1 in from the left on the bottom
        // row, away from the text, must be the wallpaper's green.
        Bitmap drawn = Bitmap.createBitmap(page.getWidth(), page.getHeight(), Bitmap.Config.ARGB_8888);
        page.draw(new Canvas(drawn));
        assertEquals(Color.GREEN, drawn.getPixel(1, page.getHeight() - 1));
    }

    @Test
    public void lookedUpWordShowsItsMeaningAndJoinsTheBooksNewWordList() {
        AppDriver app = openBook(readingTab(), "Flipped");
        // Tapping "she" in the page's middle opens the lookup panel with the word, its entry and
        // the sentence it came from.
        tapWord(app, "she");
        assertEquals("she", app.text("tv_book_sentence"));
        assertEquals("pron. 她", app.text("tv_item_word"));
        assertTrue(app.text("tv_item_meaning").startsWith("The first time I saw the new neighbour, she was standing"));

        // Adding the word to the new-word list shows a toast and changes the button's label to
        // 已添加.
        app.tap("btn_new_word");
        assertEquals("添加成功", ShadowToast.getTextOfLatestToast());
        assertEquals("已添加", app.text("btn_new_word"));
        app.back();
        showMenu(app);
        // This menu item leaves the reader for the book's new-word list in MainActivity, which
        // holds only the word just added.
        app.menu("goto_new_word_file");
        assertTrue(app.activity instanceof MainActivity);
        assertEquals("生词本", String.valueOf(((Toolbar) app.find("toolbar")).getTitle()));
        assertEquals(Arrays.asList("she"), app.topTexts("tv_word"));
    }

    @Test
    public void savedSentenceWithItsNoteAppearsOnTheWordsPage() {
        AppDriver app = openBook(readingTab(), "Flipped");
        tapWord(app, "she");
        // The note is typed before the sentence is saved, so both are stored together.
        app.type("et_note", "她站在大树下");
        app.tap("btn_add_sentence");
        assertEquals("添加成功", ShadowToast.getTextOfLatestToast());

        // The detail button opens the word's page in MainActivity, which shows the saved sentence,
        // its note and the book's title after a dash.
        app.tap("btn_show_detail");
        assertTrue(app.activity instanceof MainActivity);
        assertTrue(app.text("tv_book_sentence").startsWith("The first time I saw the new neighbour, she was standing"));
        assertEquals("她站在大树下", app.text("tv_note"));
        assertEquals("──Flipped", app.text("tv_book_title"));
    }

    @Test
    public void scanningFillsTheBooksWordListsAndGotoOpensOne() {
        AppDriver app = openBook(readingTab(), "Flipped");
        showMenu(app);
        // Scanning the book fills its word lists and confirms with a toast.
        app.menu("scan_book");
        assertEquals("扫描成功", ShadowToast.getTextOfLatestToast());

        showMenu(app);
        app.menu("goto_all_words_file");
        assertTrue(app.activity instanceof MainActivity);
        assertEquals("全部", String.valueOf(((Toolbar) app.find("toolbar")).getTitle()));
        // After a scan, Flipped's all-words list holds 28 words, and the first four appear in this
        // order.
        assertEquals("当前单词数:28", String.valueOf(((Toolbar) app.find("toolbar")).getSubtitle()));
        assertEquals(Arrays.asList("the", "she", "sea", "little"), app.topTexts("tv_word").subList(0, 4));
    }

    @Test
    public void chapterFileHoldsOnlyTheChaptersWordsAndASecondScanAddsNothing() {
        AppDriver app = openBook(readingTab(), "Flipped");
        Activity readerActivity = app.activity;
        showMenu(app);
        app.menu("scan_book");
        // Toasts are cleared before the second scan, so any toast would have to come from it, and
        // it shows none.
        ShadowToast.reset();
        showMenu(app);
        app.menu("scan_book");
        assertNull(ShadowToast.getLatestToast());

        showMenu(app);
        // The chapter list follows the chapter the reader is on, so the reader jumps to chapter 3
        // first.
        app.tap("ll_toc").tap("Chapter 3 A Different Colour");
        showMenu(app);
        app.menu("goto_current_chapter_file");
        assertEquals("Chapter 3 A Different Colour", String.valueOf(((Toolbar) app.find("toolbar")).getTitle()));
        // Chapter 3's list holds 11 words, fewer than the book's 28.
        assertEquals("当前单词数:11", String.valueOf(((Toolbar) app.find("toolbar")).getSubtitle()));
        assertEquals(Arrays.asList("colour", "the", "she", "and", "adapt"), app.topTexts("tv_word").subList(0, 5));
        app.activity = readerActivity;
    }

    @Test
    public void unknownWordShowsItsToastAndSearchFindsOrSaysNotFound() {
        AppDriver app = openBook(readingTab(), "Flipped");
        FBReaderApp reader = reader();
        // "neighbour" is on the first page but has no entry, so a toast reports it and no lookup
        // panel opens.
        tapWord(app, "neighbour");
        assertEquals("该词不存在", ShadowToast.getTextOfLatestToast());
        assertNull(app.find("btn_new_word"));

        showMenu(app);
        // The previous-chapter button leaves the reader at the start of chapter 1.
        app.tap("tv_previous_chapter");
        assertEquals("Chapter 1 The New Neighbour", startParagraph(reader));
        app.tap("search_button");
        ((androidx.appcompat.widget.SearchView) app.find("search")).setQuery("faraway", true);
        app.settle();
        TextSnippet found = reader.BookTextView.getSelectedSnippet();
        assertEquals("faraway", found.getText());
        // The hit's paragraph is read from the text model to check that the selection is the word
        // in its sentence.
        assertTrue(reader.Model.getTextModel().getParagraphText(found.getStart().getParagraphIndex()).contains("faraway places"));
        assertNull(app.find("menu_bar"));

        // After the search selection, this first bottom tap leaves no menu open, so showMenu's tap
        // is the one that opens it.
        touch(app, page(app).getWidth() / 2f, page(app).getHeight() - 3);
        showMenu(app);
        ((androidx.appcompat.widget.SearchView) app.find("search")).setQuery("zebra", true);
        app.settle();
        // A query that matches nothing in the book shows the 未找到 toast.
        assertEquals("未找到", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void selectedWordIsLookedUpInItsBaseFormOrSearchedOnTheWeb() {
        AppDriver app = openBook(readingTab(), "Flipped");
        // The capitalised "She" is looked up as "she", and this panel has no meaning or
        // add-sentence rows.
        longPress(app, "She");
        app.tap("查词");
        assertEquals("she", app.text("tv_book_sentence"));
        assertNull(app.find("tv_item_meaning"));
        assertNull(app.find("btn_add_sentence"));
        app.back();

        longPress(app, "sea");
        // Clicking 搜索 starts a web-search intent with the selected word as its query and clears
        // the selection.
        app.find("搜索").performClick();
        Intent search = shadowOf(application).getNextStartedActivity();
        assertEquals(Intent.ACTION_WEB_SEARCH, search.getAction());
        assertEquals("sea", search.getStringExtra(SearchManager.QUERY));
        assertNull(reader().BookTextView.getSelectedSnippet());
    }

    // --- helpers ---

    private static AppDriver readingTab() {
        return new AppDriver().launch().tap("btn_agree").tap("readingFragment");
    }

    private static FBReaderApp reader() {
        // The reader keeps one FBReaderApp instance; the tests read the reader's state from it
        // rather than from views.
        return (FBReaderApp) FBReaderApp.Instance();
    }

    /** Orders text positions: paragraph, then word, then character. */
    private static long order(ZLTextPosition position) {
        // Weights of a million and a thousand keep paragraph before element before character, as
        // long as element and character indexes stay below 1,000. For example, paragraph 3,
        // element 12, character 5 gives 3,012,005.
        return position.getParagraphIndex() * 1_000_000L + position.getElementIndex() * 1_000L + position.getCharIndex();
    }

    private static String startParagraph(FBReaderApp reader) {
        return reader.Model.getTextModel().getParagraphText(reader.BookTextView.getStartPosition().getParagraphIndex());
    }

    /** Taps the cover above the book's title in the library. */
    private static AppDriver openBook(AppDriver app, String title) {
        // Finds the title TextView by id name and text, then clicks the book_card view in the same
        // row, which is looked up by name through the resources.
        for (View view : app.shownViews()) {
            if ("book_name".equals(AppDriver.idName(view)) && title.contentEquals(((TextView) view).getText())) {
                View row = (View) view.getParent();
                row.findViewById(row.getResources().getIdentifier("book_card", "id", row.getContext().getPackageName())).performClick();
                return app.settle();
            }
        }
        // The failure message carries the visible screen text.
        throw new AssertionError("no book called " + title + "\n" + app.screenText());
    }

    /** Opens the book from the library, notes its id and goes back to the library. */
    private static long openAndClose(AppDriver app, Activity library, String title) {
        openBook(app, title);
        long id = reader().getCurrentBook().getId();
        // Back leaves the reader. The driver is pointed at the kept library activity and settled,
        // so the next tap lands there.
        app.back();
        app.activity = library;
        app.settle();
        return id;
    }

    private static View page(AppDriver app) {
        for (View view : app.shownViews()) {
            // The first ZLAndroidWidget shown is the view FBReader draws the page into.
            if (view instanceof ZLAndroidWidget) {
                return view;
            }
        }
        throw new AssertionError("no book page on screen\n" + app.screenText());
    }

    private static void touch(AppDriver app, float x, float y) {
        View page = page(app);
        long down = SystemClock.uptimeMillis();
        // A down and an up at the same point, 50 ms apart, make a tap, and settle() then lets the
        // reader handle it.
        page.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, x, y, 0));
        page.dispatchTouchEvent(MotionEvent.obtain(down, down + 50, MotionEvent.ACTION_UP, x, y, 0));
        app.settle();
    }

    /** A tap below the text, in the page's middle, shows the reader menu. */
    private static void showMenu(AppDriver app) {
        View page = page(app);
        // The point is in the middle, 3 pixels above the bottom edge.
        touch(app, page.getWidth() / 2f, page.getHeight() - 3);
        assertNotNull(app.screenText(), app.find("menu_bar"));
    }

    /** A point on the word, in the page's middle half (where taps look words up) if asked. */
    private static float[] wordAt(AppDriver app, String word, boolean middle) {
        View page = page(app);
        FBView view = reader().BookTextView;
        // Scans a grid every 4 pixels and asks the text view to select the word under each point,
        // clearing the selection each time so later taps start with nothing selected. With middle
        // set, x stays in the central half: on a 400-pixel page, from 102 up to below 298.
        for (int y = 0; y < page.getHeight(); y += 4) {
            for (int x = middle ? page.getWidth() / 4 + 2 : 0; x < (middle ? page.getWidth() * 3 / 4 - 2 : page.getWidth()); x += 4) {
                TextSnippet snippet = view.selectWord(x, y) ? view.getSelectedSnippet() : null;
                view.clearSelection();
                // The match is exact and case-sensitive, so "She" and "she" are different targets.
                if (snippet != null && word.equals(snippet.getText())) {
                    return new float[]{x, y};
                }
            }
        }
        throw new AssertionError(word + " is not on the page");
    }

    private static void tapWord(AppDriver app, String word) {
        float[] at = wordAt(app, word, true);
        touch(app, at[0], at[1]);
    }

    private static void longPress(AppDriver app, String word) {
        float[] at = wordAt(app, word, false);
        View page = page(app);
        long down = SystemClock.uptimeMillis();
        // Settling between down and up lets the long-press handling run before the finger lifts,
        // and the up event carries the current time.
        page.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, at[0], at[1], 0));
        app.settle();
        page.dispatchTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, at[0], at[1], 0));
        app.settle();
    }

    /** Room refuses the main thread. */
    private static <T> T inBackground(Callable<T> query) throws Exception {
        // Each call submits to a new single-thread executor and blocks on get(), which wraps any
        // failure in an ExecutionException.
        return Executors.newSingleThreadExecutor().submit(query).get();
    }

    /** Writes a small epub: a title, an author and one chapter a text. */
    private static File epub(File dir, String name, String title, String author, String... chapters) throws Exception {
        // Chapters go into OEBPS as c0.xhtml, c1.xhtml and so on, each with a heading numbered
        // from 1 and the given text as one paragraph. The package file is written last, once the
        // loop has built its manifest and spine in chapter order.
        dir.mkdirs();
        File file = new File(dir, name);
        try (ZipOutputStream zip = new ZipOutputStream(new FileOutputStream(file))) {
            put(zip, "mimetype", "application/epub+zip");
            put(zip, "META-INF/container.xml", "<?xml version=\"1.0\"?><container version=\"1.0\" xmlns=\"urn:oasis:names:tc:opendocument:xmlns:container\">"
                    + "<rootfiles><rootfile full-path=\"OEBPS/content.opf\" media-type=\"application/oebps-package+xml\"/></rootfiles></container>");
            StringBuilder manifest = new StringBuilder();
            StringBuilder spine = new StringBuilder();
            for (int i = 0; i < chapters.length; i++) {
                manifest.append("<item id=\"c").append(i).append("\" href=\"c").append(i).append(".xhtml\" media-type=\"application/xhtml+xml\"/>");
                spine.append("<itemref idref=\"c").append(i).append("\"/>");
                put(zip, "OEBPS/c" + i + ".xhtml", "<?xml version=\"1.0\"?><html xmlns=\"http://www.w3.org/1999/xhtml\"><body><h1>Chapter "
                        + (i + 1) + "</h1><p>" + chapters[i] + "</p></body></html>");
            }
            put(zip, "OEBPS/content.opf", "<?xml version=\"1.0\"?><package xmlns=\"http://www.idpf.org/2007/opf\" version=\"2.0\">"
                    + "<metadata xmlns:dc=\"http://purl.org/dc/elements/1.1/\"><dc:title>" + title + "</dc:title><dc:creator>" + author
                    + "</dc:creator><dc:language>en</dc:language></metadata><manifest>" + manifest + "</manifest><spine>" + spine + "</spine></package>");
        }
        return file;
    }

    private static void put(ZipOutputStream zip, String name, String text) throws Exception {
        // Each entry is written as UTF-8 text and closed before the next one opens.
        zip.putNextEntry(new ZipEntry(name));
        zip.write(text.getBytes(StandardCharsets.UTF_8));
        zip.closeEntry();
    }
}
