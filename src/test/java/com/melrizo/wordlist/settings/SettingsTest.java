/*
 * Drives the app through AppDriver from first launch to the Settings tab, changes one setting per
 * test, and checks three things: the value written to the app's shared preferences, the label on
 * the settings row, and the effect on another screen. Each test starts by agreeing to the terms,
 * so it starts from the same place. Audio is observed through a Robolectric media-info hook, and
 * web pages through the WebView shadow. Static singletons and night mode are reset before and
 * after every test through a shared fresh-install step.
 */
package com.melrizo.wordlist.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.graphics.drawable.ColorDrawable;
import android.text.format.Formatter;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.appcompat.widget.SwitchCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import com.melrizo.wordlist.AppDriver;
import com.melrizo.wordlist.R;

import app.audio.AppPrefs;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

/** The Settings tab's rows from the app's start: each choice is saved, shown on its row and used by the screen that reads it. */
@RunWith(RobolectricTestRunner.class)
public class SettingsTest {
    /**
     * The application context. Preferences, assets, the clipboard and the cache directory are all
     * read through it, outside any activity.
     */
    final Context CONTEXT = ApplicationProvider.getApplicationContext();

    /** The singletons and the night mode outlive a test in Robolectric's sandbox; each test starts on a fresh install. */
    @Before
    @After
    public void freshInstall() {
        // Runs both before and after each test. This means the night mode set by the dark-theme
        // test cannot leak into the next test, even if a test fails midway.
        AppDriver.freshInstall();
    }

    static AppDriver settingsTab() {
        // Launches the app, taps the consent button, then switches to the settings tab. A test
        // that needs to seed state before the tab reads it must stop after the consent button
        // instead.
        return new AppDriver().launch().tap("btn_agree").tap("settingsFragment");
    }

    SharedPreferences prefs() {
        // The preference file the settings screen writes to. Tests read keys from it directly,
        // such as voice_type and test_type, to confirm that a choice was stored and not only
        // shown.
        return CONTEXT.getSharedPreferences("WORD_LIST_SHARED_PREFERENCE", Context.MODE_PRIVATE);
    }

    /** Opens a word of the CET-4 list from the Dictionary tab, as a user does. */
    static AppDriver openWord(AppDriver app, String word) {
        // Follows the dictionary's category, list and word labels in tap order. The word must be
        // on the first screen of that list for the final tap to find it.
        return app.tap("dictionaryFragment").tap("考试词汇").tap("四级").tap(word);
    }

    /** The addresses the media player was given to play, in order. */
    static List<String> playedSources() {
        List<String> played = new ArrayList<>();
        // Call this before the app plays anything, because only sources prepared after the
        // provider is installed are recorded. The returned list keeps filling as playback is
        // requested.
        ShadowMediaPlayer.setMediaInfoProvider(source -> {
            // Reads the private dataSource field of the source object by reflection, to record the
            // address the player was handed.
            played.add(ReflectionHelpers.getField(source, "dataSource"));
            // An empty MediaInfo is returned so the shadow player accepts the source and playback
            // can go on.
            return new ShadowMediaPlayer.MediaInfo();
        });
        return played;
    }

    @Test
    public void listBackgroundIsSavedPreviewedAndDrawnUnderAWordList() {
        AppDriver app = settingsTab().tap("cl_set_list_background");
        assertEquals("列表背景", String.valueOf(((androidx.appcompat.widget.Toolbar) app.find("toolbar")).getTitle()));
        RecyclerView grid = (RecyclerView) app.find("recyclerView");
        // The background picker offers ten choices.
        assertEquals(10, grid.getAdapter().getItemCount());
        // Position 6 may be off screen. The scroll and the settle bind its view holder; before
        // that, findViewHolderForAdapterPosition would return null.
        grid.scrollToPosition(6);
        app.settle();
        grid.findViewHolderForAdapterPosition(6).itemView.findViewById(R.id.iv_background).performClick();
        app.settle();

        // The choice is stored as JSON naming the origin type and the colour as a hex string. The
        // same ARGB value, 0xffb3cde0, is then expected in the preview drawable and behind the
        // word list.
        assertEquals("{\"originType\":\"COLOR_HEX_STRING\",\"content\":\"#ffb3cde0\"}", prefs().getString("list_background", null));
        assertNotNull(app.screenText(), app.find("cl_set_list_background"));
        assertEquals(0xffb3cde0, ((ColorDrawable) ((ImageView) app.find("iv_preview_background")).getDrawable()).getColor());

        // Opening a word and pressing back lands on the CET-4 word list, whose RecyclerView should
        // be painted with the saved colour.
        openWord(app, "adopt").back();
        assertEquals("四级", String.valueOf(((androidx.appcompat.widget.Toolbar) app.find("toolbar")).getTitle()));
        assertEquals(0xffb3cde0, ((ColorDrawable) app.find("recyclerView").getBackground()).getColor());
    }

    @Test
    public void darkThemeIsSavedAppliedAndShown() {
        AppDriver app = settingsTab();
        // The row's label before any choice is made.
        assertEquals("跟随系统", app.text("tv_dark_theme_mode"));
        app.tap("cl_set_dark_theme");
        // Finding one option confirms that the choice dialog is open before another option is
        // picked.
        assertNotNull(app.find("关闭"));
        app.choose("开启");

        assertEquals("OPEN", prefs().getString("dark_theme_mode", null));
        // The saved mode is also applied process-wide through AppCompatDelegate. The freshInstall
        // step must undo this.
        assertEquals(AppCompatDelegate.MODE_NIGHT_YES, AppCompatDelegate.getDefaultNightMode());
        // The activity is made again in night mode (the harness starts it afresh, on the Learn tab).
        assertEquals(Configuration.UI_MODE_NIGHT_YES, app.activity.getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK);
        // The restarted activity opens on another tab, so the settings tab is tapped again to read
        // its label.
        app.tap("settingsFragment");
        assertEquals("开启", app.text("tv_dark_theme_mode"));
    }

    @Test
    public void voiceTypeIsSavedShownAndUsedByTheWordPagesPronunciation() {
        // Recording starts before launch, so the word page's pronunciation is captured however
        // early it plays.
        List<String> played = playedSources();
        AppDriver app = settingsTab();
        assertEquals("美式", app.text("tv_voice_type"));
        app.tap("cl_set_voice_type").choose("英式");

        assertEquals("BRITISH", prefs().getString("voice_type", null));
        assertEquals("英式", app.text("tv_voice_type"));
        openWord(app, "adopt");
        // The word page's request is taken as the most recent entry. With the British choice, the
        // address must carry type=1 and the word.
        String url = played.get(played.size() - 1);
        assertTrue(url, url.endsWith("/dictvoice?type=1&audio=adopt"));
    }

    @Test
    public void autoPlaySwitchIsSavedAndAWordPageThenStaysSilent() {
        List<String> played = playedSources();
        AppDriver app = settingsTab();
        SwitchCompat autoPlay = (SwitchCompat) app.find("sw_auto_play_voice");
        // Auto-play is on after a fresh install.
        assertTrue(autoPlay.isChecked());
        app.tap("sw_auto_play_voice");

        assertFalse(autoPlay.isChecked());
        // The fallback is true, so reading false proves that the switch actually wrote the key.
        assertFalse(prefs().getBoolean("auto_play_voice", true));
        openWord(app, "adopt");
        // Checking the toolbar title confirms that the word page did open. Without it, an empty
        // played list could just mean the page never loaded.
        assertEquals("adopt", String.valueOf(((androidx.appcompat.widget.Toolbar) app.find("toolbar")).getTitle()));
        // On failure, the recorded sources are printed.
        assertTrue(played.toString(), played.isEmpty());
    }

    @Test
    public void testTypeIsSavedShownAndANewStudyTestStartsWithIt() {
        AppDriver app = settingsTab();
        // The row's default label before any choice.
        assertEquals("看词说义", app.text("tv_test_type"));
        app.tap("cl_set_test_type").choose("单词拼写");

        // The spelling option is stored under the name TEST_MEANING. The same label then appears
        // on the row.
        assertEquals("TEST_MEANING", prefs().getString("test_type", null));
        assertEquals("单词拼写", app.text("tv_test_type"));
        // Creates a plan with the sheet's defaults and starts learning. The new study screen
        // should then pick up the saved test type.
        app.tap("learnFragment").tap("tv_create_plan").tap("button").tap("btn_learn");
        assertNotNull(app.screenText(), app.find("iv_spell_word"));
        // Opens the card-stack test from the menu. Its cards should use the meaning-test layout,
        // with a text input, and not the word-test layout.
        app.menu("card_stack_view");
        assertNotNull(app.screenText(), app.find("cl_test_meaning"));
        assertNotNull(app.find("et_input_word"));
        assertNull(app.find("cl_test_word"));
    }

    @Test
    public void dialogsOpenOnTheSavedChoiceAndAnUnknownSavedNameReadsAsTheDefault() {
        AppDriver app = new AppDriver().launch().tap("btn_agree");
        // The values are written after the consent step but before the settings tab is first
        // opened, so the tab reads them. commit writes synchronously. "DIM" is not a mode the row
        // recognises; "STUDY" is a valid test type.
        prefs().edit().putString("voice_type", "BRITISH").putString("dark_theme_mode", "DIM").putString("test_type", "STUDY").commit();
        app.tap("settingsFragment");
        assertEquals("英式", app.text("tv_voice_type"));
        // An unrecognised dark-theme name falls back to the default label instead of failing.
        assertEquals("跟随系统", app.text("tv_dark_theme_mode"));
        assertEquals("学习模式", app.text("tv_test_type"));

        app.tap("cl_set_voice_type");
        // Each choice dialog opens with the saved option checked.
        assertTrue(((android.widget.CheckedTextView) app.find("英式")).isChecked());
        assertFalse(((android.widget.CheckedTextView) app.find("美式")).isChecked());
        app.back().tap("cl_set_test_type");
        assertTrue(((android.widget.CheckedTextView) app.find("学习模式")).isChecked());
        app.back().tap("cl_set_dark_theme");
        assertTrue(((android.widget.CheckedTextView) app.find("跟随系统")).isChecked());
    }

    @Test
    public void clearCacheShowsTheSizeAndEmptiesTheAudioCacheAfterConfirming() throws IOException {
        AppDriver app = new AppDriver().launch().tap("btn_agree");
        // Files are put straight into the directory AppPrefs reports as the audio cache. The
        // settings row measures this directory.
        File dir = new File(AppPrefs.getInstance(CONTEXT).getCacheDir());
        for (String name : new String[]{"a", "b"}) {
            try (FileOutputStream out = new FileOutputStream(new File(dir, name))) {
                // Two files of 1500 bytes make 3000 bytes in total. The expected text is formatted
                // with the same Formatter and context, so its units and locale match the row.
                out.write(new byte[1500]);
            }
        }
        app.tap("settingsFragment");
        assertEquals(Formatter.formatFileSize(CONTEXT, 3000), app.text("tv_cache_size"));

        // Cancelling the confirmation dialog must leave both files in place.
        app.tap("cl_clear_cache").tap("取消");
        assertEquals(2, dir.listFiles().length);
        app.tap("cl_clear_cache");
        assertNotNull(app.find("确定要清除所有音频缓存吗？"));
        app.tap("确定");
        // After confirming, the directory is empty and the row shows the formatted size of zero
        // bytes.
        assertEquals(0, dir.listFiles().length);
        assertEquals(Formatter.formatFileSize(CONTEXT, 0), app.text("tv_cache_size"));
    }

    @Test
    public void feedbackDialogCopiesTheAddressItShows() {
        AppDriver app = settingsTab().tap("cl_feedback");
        assertEquals("反馈", app.text("alertTitle"));
        // The dialog body must contain the same address that is later expected on the clipboard.
        assertTrue(app.text("message").contains("feedback@mail.example"));
        app.tap("复制邮箱地址");
        // Tapping the copy button dismisses the dialog.
        assertNull(app.find("alertTitle"));
        ClipboardManager clipboard = (ClipboardManager) CONTEXT.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("feedback@mail.example", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
    }

    @Test
    public void helpSponsorAgreementAndPrivacyRowsOpenTheirPages() throws IOException {
        AppDriver app = settingsTab();
        // Each entry gives the row to tap, the asset page it should load, and a title that the
        // page's HTML must contain. The user-agreement row and the privacy row both open the same
        // page.
        String[][] pages = {
                {"cl_help", "html/help.html", "使用帮助"},
                {"cl_sponsor", "html/sponsor.html", "赞助"},
                {"cl_user_contract", "html/contractAndPrivacy.html", "用户协议与隐私政策"},
                {"cl_privacy", "html/contractAndPrivacy.html", "用户协议与隐私政策"},
        };
        for (String[] page : pages) {
            app.tap(page[0]);
            android.webkit.WebView web = (android.webkit.WebView) app.find("webView");
            assertNotNull(app.screenText(), web);
            assertEquals("file:///android_asset/" + page[1], shadowOf(web).getLastLoadedUrl());
            try (InputStream in = CONTEXT.getAssets().open(page[1])) {
                // The asset is decoded as UTF-8 so that the Chinese title can be matched.
                assertTrue(page[1], new String(in.readAllBytes(), StandardCharsets.UTF_8).contains(page[2]));
            }
            app.back();
            // Back returns to the settings tab. Finding the privacy row there shows the loop can
            // tap the next row.
            assertNotNull(app.screenText(), app.find("cl_privacy"));
        }
    }
}
