/*
 * Drives MainActivity through AppDriver to check the bottom navigation, the intents and extras the
 * activity reacts to, and routes started from other components. Every test begins from a fresh
 * install set up in @Before. Tests that expect ARouter or another component to start the main
 * screen first call started(), which agrees to the first-run prompt and finishes that activity.
 * follow() then takes the next intent Robolectric recorded on the application and starts it in the
 * same driver, so later assertions read the new screen.
 */
package com.melrizo.wordlist.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Environment;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.test.core.app.ApplicationProvider;

import com.alibaba.android.arouter.launcher.ARouter;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.melrizo.wordlist.AppDriver;
import com.melrizo.wordlist.MainActivity;
import com.melrizo.wordlist.R;
import com.melrizo.wordlist.data.bean.wordfiletree.NodeType;
import com.melrizo.wordlist.data.bean.wordfiletree.UserDictFile;
import com.melrizo.wordlist.data.bean.wordfiletree.UserDictWord;
import com.melrizo.wordlist.data.local.database.WordRoomDatabase;
import com.melrizo.wordlist.ui.fragments.BuiltinWordDetailFragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import app.dict.action.UserDictFileNavigator;
import app.viewmodel.LearnTabViewModel;

/** The main screen: bottom tabs, the intents MainActivity handles, and a global action. */
@RunWith(RobolectricTestRunner.class)
public class MainScreenTest {
    /**
     * Robolectric's application, used here to read started intents, grant permissions and reach
     * the database and the app's directories.
     */
    private final Application application = ApplicationProvider.getApplicationContext();

    /** ARouter is set up once a process and keeps the first test's application: give it this test's. */
    @Before
    public void routeThroughThisTestsApplication() {
        AppDriver.freshInstall();
    }

    /** Starts the app, agrees, and leaves the main screen for the activity another component starts. */
    private AppDriver started() {
        AppDriver app = new AppDriver().launch().tap("btn_agree");
        // Finishing the first main screen makes the intent that another component starts the one
        // the test follows. The driver keeps the finished activity until follow() starts the next
        // one in it.
        app.activity.finish();
        return app;
    }

    /** Follows the activity ARouter started from the application context. */
    private AppDriver follow(AppDriver app) {
        // getNextStartedActivity pops the oldest intent started on the application; null means the
        // navigation call started nothing.
        Intent next = shadowOf(application).getNextStartedActivity();
        assertNotNull("nothing was started", next);
        return app.start(next);
    }

    private static String title(AppDriver app) {
        // String.valueOf turns a null title into the text "null" instead of throwing, so a failed
        // assertion shows what the toolbar held.
        return String.valueOf(((Toolbar) app.find("toolbar")).getTitle());
    }

    @Test
    public void eachBarItemShowsItsTabAndTheTabIsKeptAfterAPushedScreen() {
        // This test stays in the launched activity, so it does not use started().
        AppDriver app = new AppDriver().launch().tap("btn_agree");
        // Each pair is a bottom-bar item id and the toolbar title expected once that tab shows.
        String[][] tabs = {{"dictionaryFragment", "词典"}, {"readingFragment", "阅读"},
                {"settingsFragment", "设置"}, {"learnFragment", "学习"}};
        for (String[] tab : tabs) {
            app.tap(tab[0]);
            assertEquals(tab[1], title(app));
        }
        // Opening an exam list from the dictionary tab pushes a screen over the tab. After back,
        // the bar and LearnTabViewModel must both still name the dictionary tab.
        app.tap("dictionaryFragment").tap("考试词汇");
        assertNotNull(app.screenText(), app.find("四级"));
        app.back();
        assertEquals("词典", title(app));
        BottomNavigationView bar = (BottomNavigationView) app.find("bottomNavigationView");
        assertEquals(R.id.dictionaryFragment, bar.getSelectedItemId());
        // The view model is taken from the activity's store, so this checks the tab the app
        // remembers and not only the bar's highlight.
        assertEquals(R.id.dictionaryFragment, new ViewModelProvider((FragmentActivity) app.activity)
                .get(LearnTabViewModel.class).getTabId());
    }

    @Test
    public void wordStringExtraOpensTheWordsDetailPageThatReleasesThePlayer() {
        AppDriver app = started();
        // The route carrying a word_string extra is started through ARouter from outside the
        // activity, and it must land on that word's detail page.
        ARouter.getInstance().build("/app/MainActivity").withString("word_string", "go").navigation();
        follow(app);
        assertEquals("go", title(app));
        assertNotNull(app.screenText(), app.find("to move or travel from one place to another"));
        // A detail page opened straight from the intent must release the media player, unlike one
        // opened from a phrase list in the last test.
        assertTrue(detailPage(app).releaseMediaPlayer);
    }

    @Test
    public void userDictFileExtraOpensThatWordList() throws Exception {
        AppDriver app = started();
        // The insert runs on its own thread because Room refuses the main thread. join() makes
        // sure the word is stored before the list is opened.
        Thread insert = new Thread(() -> WordRoomDatabase.getInstance(application).userDictWordDao()
                .insertWord(new UserDictWord(7, "child", 30)));
        insert.start();
        insert.join();
        // the reader opens a word list through this consumer
        new UserDictFileNavigator(30).accept(new UserDictFile(30, "收藏夹", NodeType.WORD_FILE, false, false, "", ""));
        follow(app);
        assertEquals("收藏夹", title(app));
        assertNotNull(app.screenText(), app.find("child"));
    }

    @Test
    public void aBookUriIsImportedAndTheReadingTabListsIt() throws Exception {
        AppDriver app = started();
        // A minimal EPUB: a mimetype entry, a container.xml that points to content.opf, a package
        // with title, creator, language and identifier, and one XHTML chapter.
        File epub = new File(application.getCacheDir(), "little.epub");
        try (ZipOutputStream zip = new ZipOutputStream(new FileOutputStream(epub))) {
            put(zip, "mimetype", "application/epub+zip");
            put(zip, "META-INF/container.xml", "<?xml version=\"1.0\"?><container version=\"1.0\" xmlns=\"urn:oasis:names:tc:opendocument:xmlns:container\">"
                    + "<rootfiles><rootfile full-path=\"content.opf\" media-type=\"application/oebps-package+xml\"/></rootfiles></container>");
            put(zip, "content.opf", "<?xml version=\"1.0\"?><package xmlns=\"http://www.idpf.org/2007/opf\" version=\"2.0\" unique-identifier=\"id\">"
                    + "<metadata xmlns:dc=\"http://purl.org/dc/elements/1.1/\"><dc:title>Little Test Book</dc:title><dc:creator>Tester</dc:creator>"
                    + "<dc:language>en</dc:language><dc:identifier id=\"id\">little</dc:identifier></metadata>"
                    + "<manifest><item id=\"c1\" href=\"c1.xhtml\" media-type=\"application/xhtml+xml\"/></manifest><spine><itemref idref=\"c1\"/></spine></package>");
            put(zip, "c1.xhtml", "<?xml version=\"1.0\"?><html xmlns=\"http://www.w3.org/1999/xhtml\"><head><title>One</title></head>"
                    + "<body><p>The child can see the sea.</p></body></html>");
        }
        // Both storage permissions are granted before the book intent is started.
        shadowOf(application).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // another app opens the book: the system picks the activity from the manifest's filters
        Intent view = new Intent(Intent.ACTION_VIEW).setDataAndType(Uri.fromFile(epub), "application/epub+zip");
        // Resolving the VIEW intent for the epub type against the manifest must find exactly one
        // activity. Its class name is then set on the intent so that this same activity is
        // started.
        List<ResolveInfo> handlers = application.getPackageManager().queryIntentActivities(view, 0);
        assertEquals(1, handlers.size());
        app.start(view.setClassName(application, handlers.get(0).activityInfo.name));
        assertEquals("阅读", title(app));
        assertEquals(R.id.readingFragment, ((BottomNavigationView) app.find("bottomNavigationView")).getSelectedItemId());
        assertNotNull(app.screenText(), app.find("Little Test Book"));
        // The import leaves a copy named after the source file in books/ under the app's external
        // Documents folder.
        assertTrue(new File(application.getExternalFilesDir(Environment.DIRECTORY_DOCUMENTS), "books/little.epub").isFile());
    }

    @Test
    public void theAllPhrasesButtonOfADetailPageOpensTheWordsPhraseList() {
        AppDriver app = started();
        ARouter.getInstance().build("/app/MainActivity").withString("word_string", "go").navigation();
        // follow() returns the driver, so the phrase button is tapped on the detail page that has
        // just opened.
        follow(app).tap("查看全部词组");
        assertEquals("go的词组", title(app));
        app.tap("go on");
        assertEquals("go on", title(app));
        // opened from a list, the detail page leaves the player to the page it came from
        assertFalse(detailPage(app).releaseMediaPlayer);
    }

    private static BuiltinWordDetailFragment detailPage(AppDriver app) {
        // Walks from the fragment in R.id.fragment to its primary navigation fragment, then to the
        // fragment in word_detail_container. If that nesting changes, this chain of lookups and
        // casts breaks.
        Fragment host = ((FragmentActivity) app.activity).getSupportFragmentManager().findFragmentById(R.id.fragment);
        Fragment detail = host.getChildFragmentManager().getPrimaryNavigationFragment();
        return (BuiltinWordDetailFragment) detail.getChildFragmentManager().findFragmentById(R.id.word_detail_container);
    }

    private static void put(ZipOutputStream zip, String name, String text) throws Exception {
        // Each entry is written as UTF-8 text and closed before the next one opens.
        zip.putNextEntry(new ZipEntry(name));
        zip.write(text.getBytes(StandardCharsets.UTF_8));
        zip.closeEntry();
    }
}
