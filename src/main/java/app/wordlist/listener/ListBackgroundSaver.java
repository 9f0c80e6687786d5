/*
 * Runnable that stores the chosen list background string in the app's shared preferences under
 * list_background, then navigates the owning fragment up one screen.
 */
package app.wordlist.listener;

import android.content.SharedPreferences;

import com.melrizo.wordlist.MyApplication;
import com.melrizo.wordlist.ui.fragments.SetListBackgroundFragment;

import java.util.Objects;

/**
 * 保存当前用户选择的背景ui
 */
public final class ListBackgroundSaver implements Runnable {
    public final SetListBackgroundFragment fragment;
    public final String background;

    public ListBackgroundSaver(SetListBackgroundFragment fragment, String background) {
        this.fragment = fragment;
        this.background = background;
    }

    @Override
    public final void run() {
        SetListBackgroundFragment fragment = this.fragment;
        String str = this.background;
        // Throws NullPointerException before any write if no fragment was given.
        Objects.requireNonNull(fragment);
        //get sharepreference
        SharedPreferences sharedPreferences = MyApplication.appContext.getSharedPreferences("WORD_LIST_SHARED_PREFERENCE", 0);
        //open sharepreference的editor
        SharedPreferences.Editor edit = sharedPreferences.edit();
        String str2 = "list_background";
        // A null background is stored as an empty string rather than removing the key.
        if (str == null) {
            str = "";
        }
        edit.putString(str2, str);
        // apply() updates the in-memory preferences at once and writes to disk in the background,
        // so the navigation below does not wait for the disk write.
        edit.apply();
        fragment.navController.navigateUp();
    }
}
