package app.audio;

import android.content.Context;
import android.text.format.Formatter;

import app.util.AppUtils;

import java.io.File;

/**
 * 功能：发音缓存目录
 * The pronunciation files downloaded by PlaybackManager live in one folder under the app's cache
 * dir, each named by the md5 of its URL.
 */
public class AppPrefs {

    public static volatile AppPrefs instance = null;
    public final Context context;

    public AppPrefs(Context context) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    public static AppPrefs getInstance(Context context) {
        if (instance == null) {
            synchronized (AppPrefs.class) {
                if (instance == null) {
                    instance = new AppPrefs(context);
                }
            }
        }
        return instance;
    }

    /**
     * The folder is created on first use.
     */
    public String getCacheDir() {
        File dir = new File(context.getCacheDir(), "voice");
        if (!dir.exists()) {
            dir.mkdirs();
        }
        return dir.getAbsolutePath();
    }

    public String getCachePath() {
        return getCacheDir();
    }

    public File getCacheFile(String url) {
        return new File(getCacheDir(), AppUtils.md5(url));
    }

    /**
     * Null when the URL has not been downloaded yet.
     */
    public String getCachedPath(String url) {
        if (url == null) {
            return null;
        }
        File file = getCacheFile(url);
        return file.isFile() && file.length() > 0 ? file.getAbsolutePath() : null;
    }

    /**
     * Size of the cached files, as shown in Settings.
     */
    public String getCacheSummary() {
        long size = 0;
        File[] files = new File(getCacheDir()).listFiles();
        if (files != null) {
            for (File file : files) {
                if (file.isFile()) size += file.length();
            }
        }
        return Formatter.formatFileSize(context, size);
    }

    /**
     * Settings shows this under the clear-cache row, so it is the cache summary.
     */
    public String getDictName() {
        return getCacheSummary();
    }
}
