/*
 * Reads and writes user settings kept in the private "WORD_LIST_SHARED_PREFERENCE" file. Stored
 * strings and ints are converted to enums, with a fixed default when the value is missing or not
 * recognised. The auto-play, voice, test-type and dark-theme getters write the default back on
 * first read, so the key exists afterwards. The play-count, interval and list-background getters
 * only return their default without storing it. getPlayTimes, getPlayIntervalSeconds and
 * getBookSortKey use the application context instead of a passed one. getBookSortKey also reads
 * the default preferences file, not the named one.
 */
package app.util2;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.appcompat.app.AppCompatDelegate;

import com.melrizo.wordlist.MyApplication;
import com.melrizo.wordlist.data.bean.VoiceType;
import com.melrizo.wordlist.data.bean.settings.DarkThemeMode;
import com.melrizo.wordlist.data.bean.study.TestType;
import com.melrizo.wordlist.ui.reading.BookSortKey;

import androidx.preference.PreferenceManager;

public class PreferenceHelper {

    public static boolean isAutoPlayVoice(Context context) {
        SharedPreferences preferences = context.getSharedPreferences("WORD_LIST_SHARED_PREFERENCE", Context.MODE_PRIVATE);

        // For an absent key, true is stored with apply, which writes asynchronously, and is
        // returned at once without waiting for the write.
        if (preferences.contains("auto_play_voice")) {
            return preferences.getBoolean("auto_play_voice", true);
        }
        else {
            SharedPreferences.Editor editor = preferences.edit();
            editor.putBoolean("auto_play_voice", true);
            editor.apply();

            return true;
        }
    }

    public static String getListBackground(Context context) {
        SharedPreferences preferences = context.getSharedPreferences("WORD_LIST_SHARED_PREFERENCE", Context.MODE_PRIVATE);

        if (preferences.contains("list_background")) {
            // An absent key and a stored empty string both give an empty string; nothing is
            // written here.
            return preferences.getString("list_background", "");
        }
        else {
            return "";
        }
    }

    public static VoiceType getVoiceType(Context context) {
        SharedPreferences preferences = context.getSharedPreferences("WORD_LIST_SHARED_PREFERENCE", Context.MODE_PRIVATE);
        VoiceType voiceType = VoiceType.AMERICAN;

        if (preferences.contains("voice_type")) {
            // The stored value is a constant's name. A name that no VoiceType constant has is
            // logged and AMERICAN is returned, while the stored string is left as it is.
            String value = preferences.getString("voice_type", voiceType.name());

            try {
                voiceType = VoiceType.valueOf(value);
            }
            catch (IllegalArgumentException e) {
                e.printStackTrace();
            }
        }
        else {
            SharedPreferences.Editor editor = preferences.edit();
            editor.putString("voice_type", voiceType.name());
            editor.apply();
        }

        return voiceType;
    }

    public static int getPlayTimes() {
        SharedPreferences preferences = MyApplication.appContext.getSharedPreferences("WORD_LIST_SHARED_PREFERENCE", Context.MODE_PRIVATE);

        if (preferences.contains("play_times")) {
            return preferences.getInt("play_times", 1);
        }
        else {
            return 1;
        }
    }

    public static int getPlayIntervalSeconds() {
        SharedPreferences preferences = MyApplication.appContext.getSharedPreferences("WORD_LIST_SHARED_PREFERENCE", Context.MODE_PRIVATE);

        if (preferences.contains("play_interval_seconds")) {
            return preferences.getInt("play_interval_seconds", 0);
        }
        else {
            return 0;
        }
    }

    public static TestType getTestType(Context context) {
        SharedPreferences preferences = context.getSharedPreferences("WORD_LIST_SHARED_PREFERENCE", Context.MODE_PRIVATE);
        TestType testType = TestType.TEST_WORD;

        if (preferences.contains("test_type")) {
            // Uses the same name format that setTestType writes. An unknown name yields TEST_WORD
            // and is not overwritten.
            String value = preferences.getString("test_type", testType.name());

            try {
                testType = TestType.valueOf(value);
            }
            catch (IllegalArgumentException e) {
                e.printStackTrace();
            }
        }
        else {
            SharedPreferences.Editor editor = preferences.edit();
            editor.putString("test_type", testType.name());
            editor.apply();
        }

        return testType;
    }

    public static void setTestType(Context context, TestType testType) {
        SharedPreferences preferences = context.getSharedPreferences("WORD_LIST_SHARED_PREFERENCE", Context.MODE_PRIVATE);

        SharedPreferences.Editor editor = preferences.edit();
        // Writes the constant name, which is what getTestType parses back with valueOf.
        editor.putString("test_type", testType.name());
        editor.apply();
    }

    public static DarkThemeMode getDarkThemeMode(Context context) {
        SharedPreferences preferences = context.getSharedPreferences("WORD_LIST_SHARED_PREFERENCE", Context.MODE_PRIVATE);

        if (preferences.contains("dark_theme_mode")) {
            DarkThemeMode darkThemeMode = DarkThemeMode.FOLLOW_SYSTEM;
            // An unknown stored name returns FOLLOW_SYSTEM but leaves the stored value unchanged,
            // unlike the absent case below, which writes the default.
            String value = preferences.getString("dark_theme_mode", darkThemeMode.name());

            try {
                darkThemeMode = DarkThemeMode.valueOf(value);
            }
            catch (IllegalArgumentException e) {
                e.printStackTrace();
            }

            return darkThemeMode;
        }

        SharedPreferences.Editor editor = preferences.edit();
        DarkThemeMode darkThemeMode = DarkThemeMode.FOLLOW_SYSTEM;
        editor.putString("dark_theme_mode", darkThemeMode.name());
        editor.apply();

        return darkThemeMode;
    }

    public static void applyDarkTheme(DarkThemeMode darkThemeMode) {
        // Dispatches on the ordinal: 0 follows the system, 1 forces night mode and 2 turns it off.
        // Any other ordinal leaves the current mode unchanged, and reordering DarkThemeMode would
        // change which mode is applied.
        switch (darkThemeMode.ordinal()) {
        case 0:
            AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM);
            break;
        case 1:
            AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_YES);
            break;
        case 2:
            AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO);
            break;
        }
    }

    public static BookSortKey getBookSortKey() {
        BookSortKey bookSortKey = BookSortKey.RECENTLY_OPENED;

        // This key lives in the default preferences file, separate from the file the other
        // settings use.
        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(MyApplication.appContext);

        if (preferences.contains("book_sort_key")) {
            // Stored as an index into BookSortKey.values(), so its meaning depends on enum order.
            // An out-of-range value, such as 9 with fewer constants, keeps RECENTLY_OPENED.
            int value = preferences.getInt("book_sort_key", 0);
            if (value >= 0 && value < BookSortKey.values().length) {
                bookSortKey = BookSortKey.values()[value];
            }

            return bookSortKey;
        }

        SharedPreferences.Editor editor = preferences.edit();
        editor.putInt("book_sort_key", 0);
        editor.apply();

        return bookSortKey;
    }
}
