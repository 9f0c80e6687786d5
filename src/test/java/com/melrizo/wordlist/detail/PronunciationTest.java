/*
 * Tests the word page's pronunciation against a local HTTP server: URLs from
 * AppUtils.getPronunciationUrl, streaming during auto-play, the download cache in AppPrefs,
 * escaping of phrases, the auto-play setting, and the exception list that changes a failing word's
 * source. The server answers each query with "voice of " plus the decoded query, except queries
 * ending in audio=go, which get a 404 with no body. Each test opens a word through DetailPage,
 * then settles the app until requests and downloads arrive, and reads the shared AudioPlayer's
 * media player through its Robolectric shadow.
 */
package com.melrizo.wordlist.detail;

import static com.melrizo.wordlist.detail.DetailPage.context;
import static com.melrizo.wordlist.detail.DetailPage.open;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import com.melrizo.wordlist.AppDriver;
import com.melrizo.wordlist.data.bean.VoiceOrigin;
import com.melrizo.wordlist.data.bean.VoiceType;
import com.melrizo.wordlist.data.bean.Word;
import com.melrizo.wordlist.data.bean.VoiceExceptionWord;
import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;

import app.audio.AppPrefs;
import app.audio.AudioPlayer;
import app.util.AppUtils;

/**
 * The speaker buttons and auto-play of the word page, against a pronunciation server the test runs
 * on this machine (the system property wordlist.voice.host points the app at it).
 */
@RunWith(RobolectricTestRunner.class)
public class PronunciationTest {
    private HttpServer server;
    /**
     * The server's handler thread appends while the test thread reads, hence a copy-on-write list.
     */
    private final List<String> requests = new CopyOnWriteArrayList<>();
    private String voiceHost;

    @Before
    public void startServer() throws IOException {
        AppDriver.freshInstall();
        // Port 0 lets the system pick a free port, which is read back when the host property is
        // set.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            String query = exchange.getRequestURI().getQuery();
            // The raw query keeps escapes such as %20, while the decoded query builds the body;
            // the phrase test checks both.
            requests.add(exchange.getRequestURI().getRawQuery());
            // the word "go" has no recording on this server
            byte[] body = ("voice of " + query).getBytes(StandardCharsets.UTF_8);
            // A length of -1 tells HttpExchange that no body follows the 404.
            exchange.sendResponseHeaders(query.endsWith("audio=go") ? 404 : 200, query.endsWith("audio=go") ? -1 : body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                if (!query.endsWith("audio=go")) {
                    out.write(body);
                }
            }
        });
        server.start();
        voiceHost = System.getProperty("wordlist.voice.host");
        System.setProperty("wordlist.voice.host", "http://127.0.0.1:" + server.getAddress().getPort());
        // every source is playable for the framework's media player stand-in unless a test says otherwise
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(60000, 0));
    }

    @After
    public void stopServer() {
        AppDriver.freshInstall();
    }

    /**
     * Builds the URL the way the app would, from a Word that has only its text set.
     */
    private static String url(String word, VoiceType type, HashSet<String> exceptions, VoiceOrigin origin) {
        Word w = new Word();
        w.setWord(word);
        return AppUtils.getPronunciationUrl(exceptions, w, type, origin);
    }

    private static DataSource playing() {
        // This is null when the player has no source set, which the auto-play test relies on.
        return shadowOf(AudioPlayer.getInstance().getMediaPlayer()).getDataSource();
    }

    /** Lets the page's downloads reach the cache, as a user waits. */
    private static String waitForCache(AppDriver app, String url) {
        // Settles at most 50 times and returns null if the URL never reaches the cache.
        for (int i = 0; i < 50 && AppPrefs.getInstance(context()).getCachedPath(url) == null; i++) {
            app.settle();
        }
        return AppPrefs.getInstance(context()).getCachedPath(url);
    }

    @Test
    public void aDownloadLandsInTheCacheAndTheNextPlayUsesIt() throws Exception {
        AppDriver app = open(DetailPage.started(), "look");
        String us = url("look", VoiceType.AMERICAN, new HashSet<>(), VoiceOrigin.YOUDAO);
        // type=0 is the US voice; the UK request below is expected as type=1.
        assertEquals("http://127.0.0.1:" + server.getAddress().getPort() + "/dictvoice?type=0&audio=look", us);
        // auto-play (on by default, US voice) streams the URL while it is downloaded
        assertEquals(DataSource.toDataSource(us), playing());

        String cached = waitForCache(app, us);
        assertNotNull(cached);
        assertTrue(cached.startsWith(AppPrefs.getInstance(context()).getCacheDir()));
        // The cached file holds exactly the bytes the server sent.
        assertArrayEquals("voice of type=0&audio=look".getBytes(StandardCharsets.UTF_8), Files.readAllBytes(Paths.get(cached)));

        app.tap("ll_american_pronunciation");
        // Once cached, a tap plays the local file instead of the URL.
        assertEquals(DataSource.toDataSource(cached), playing());
        assertEquals(ShadowMediaPlayer.State.STARTED, shadowOf(AudioPlayer.getInstance().getMediaPlayer()).getState());

        // the UK button plays the other recording, streamed while it is fetched in turn
        String uk = url("look", VoiceType.BRITISH, new HashSet<>(), VoiceOrigin.YOUDAO);
        app.tap("ll_british_pronunciation");
        assertEquals(DataSource.toDataSource(uk), playing());
        assertNotNull(waitForCache(app, uk));
        assertTrue(requests.contains("type=1&audio=look"));
    }

    @Test
    public void aPhraseIsFetchedWithItsSpacesEscapedAndCached() throws Exception {
        AppDriver app = open(DetailPage.started(), "give up");
        String cached = waitForCache(app, url("give up", VoiceType.AMERICAN, new HashSet<>(), VoiceOrigin.YOUDAO));
        // The request is seen escaped as %20, while the cached body holds the decoded space.
        assertTrue(requests.contains("type=0&audio=give%20up"));
        assertNotNull(cached);
        assertArrayEquals("voice of type=0&audio=give up".getBytes(StandardCharsets.UTF_8), Files.readAllBytes(Paths.get(cached)));
    }

    @Test
    public void autoPlayFollowsTheSetting() {
        AppDriver app = DetailPage.started();
        // the value the settings screen's auto-play switch stores
        context().getSharedPreferences("WORD_LIST_SHARED_PREFERENCE", 0).edit().putBoolean("auto_play_voice", false).commit();

        open(app, "look");
        // With auto-play off, no source is ever set on the player.
        assertNull(playing());
        // the page still fetches the US recording for later
        assertNotNull(waitForCache(app, url("look", VoiceType.AMERICAN, new HashSet<>(), VoiceOrigin.YOUDAO)));
    }

    @Test
    public void aFailingUrlIsRememberedAndTheOtherSourceIsUsedNextTime() {
        String us = url("go", VoiceType.AMERICAN, new HashSet<>(), VoiceOrigin.YOUDAO);
        ShadowMediaPlayer.addException(DataSource.toDataSource(us), new IOException("no such recording"));
        AppDriver app = open(DetailPage.started(), "go");
        // Waits until the server has seen the US request, then settles once more so the failure
        // handling runs.
        for (int i = 0; i < 50 && !requests.contains("type=0&audio=go"); i++) {
            app.settle();
        }
        app.settle();
        // both the failed stream and the failed downloads are recorded under the word, to be saved
        Set<String> saved = new HashSet<>();
        for (VoiceExceptionWord entry : DetailPage.content(app).detailViewModel.exceptionWords.getValue()) {
            saved.add(entry.getWord());
        }
        // Both failures concern one word, so the saved entries and the in-memory set each hold
        // "go" only once.
        assertEquals(Collections.singleton("go"), saved);
        assertEquals(Collections.singleton("go"), DetailPage.content(app).detailViewModel.getExceptionSet());
        assertNull(AppPrefs.getInstance(context()).getCachedPath(us));

        HashSet<String> remembered = DetailPage.content(app).detailViewModel.getExceptionSet();
        // For "go" the DEFAULT origin gives a different path, but once "go" is in the exception
        // set it falls back to the same URL the first origin gave.
        assertTrue(url("go", VoiceType.AMERICAN, new HashSet<>(), VoiceOrigin.DEFAULT).contains("/media/english/us_pron/g/go_/go__u/go__us_1.mp3"));
        assertNotEquals(url("go", VoiceType.AMERICAN, new HashSet<>(), VoiceOrigin.DEFAULT), url("go", VoiceType.AMERICAN, remembered, VoiceOrigin.DEFAULT));
        assertEquals(us, url("go", VoiceType.AMERICAN, remembered, VoiceOrigin.DEFAULT));
    }
}
