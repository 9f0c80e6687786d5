/*
 * Keeps a static application context, applies the stored dark theme mode, then initialises the
 * FBReader library and ARouter when the process starts.
 */
package com.melrizo.wordlist;

import android.annotation.SuppressLint;
import android.app.Application;
import android.content.Context;

import com.alibaba.android.arouter.launcher.ARouter;

import app.util2.PreferenceHelper;

import org.geometerplus.android.fbreader.api.FBReaderIntents;
import org.geometerplus.zlibrary.ui.android.library.ZLAndroidApplication;

public class MyApplication extends Application {
    @SuppressLint("StaticFieldLeak")
    public static Context appContext;


    public final void initServices() {
        PreferenceHelper.applyDarkTheme(PreferenceHelper.getDarkThemeMode(appContext));
    }

    @Override
    public void attachBaseContext(Context base) {
        super.attachBaseContext(base);
    }

    static {
        // Runs once when the class loads, before onCreate, so the FBReader default package is set
        // before that library is initialised.
        FBReaderIntents.DEFAULT_PACKAGE = "com.melrizo.wordlist";
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Must be assigned before initServices, which reads the theme preference through
        // appContext.
        appContext = getApplicationContext();
        initServices();
        ZLAndroidApplication.init(this);
        ARouter.init(this);
    }
}
