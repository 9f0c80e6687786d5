/*
 * Start-up work for the splash screen, run as an RxJava mapping step. It copies the dictionary
 * database from assets if it is missing, and trims the audio cache directory when it holds more
 * than 3000 files. On first run only, it copies the bundled book into the documents books folder
 * and every asset font into the documents fonts folder. Each one-time copy is guarded by a
 * preference flag that is set before copying.
 */
package app.wordlist.task;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.AssetManager;
import android.util.Log;

import app.util.AppUtils;
import reader.task.ReaderActions;
import app.audio.AppPrefs;
import app.db.WordDatabaseHelper;
import app.util2.FileModifiedComparator;

import com.melrizo.wordlist.MyApplication;
import com.melrizo.wordlist.SplashActivity;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public final class SplashInitTask implements io.reactivex.rxjava3.functions.Function {
    public final SplashActivity activity;

    public final Object apply(Object obj) {
        int length;

        SplashActivity splashActivity = this.activity;
        Boolean bool = (Boolean) obj;

        Context applicationContext = splashActivity.getApplicationContext();
        WordDatabaseHelper wordDatabaseHelper;
        // Creating the shared helper under the class lock keeps two threads from building separate
        // instances.
        synchronized (WordDatabaseHelper.class) {
            if (WordDatabaseHelper.instance == null) {
                WordDatabaseHelper.instance = new WordDatabaseHelper(applicationContext, "coredict.db", 1);
            }

            wordDatabaseHelper = WordDatabaseHelper.instance;
        }

        if (wordDatabaseHelper.databaseExists("coredict.db")) {
            Log.v("coredict.db",  "exist");
        }

        if (!wordDatabaseHelper.databaseExists("coredict.db")) {
            Log.v("coredict.db",  "not exist");
            try {
                // Copy failures are only logged, so start-up continues without the database file.
                wordDatabaseHelper.copyFromAssets("coredict.db");

            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        String rootDir = AppPrefs.getInstance(MyApplication.appContext).getCacheDir();

        File fRootDir = new File(rootDir);
        if (fRootDir.exists() && fRootDir.isDirectory()) {
            File[] files = fRootDir.listFiles();
            // listFiles returns null on an I/O error; that case counts as zero files.
            length = (files == null) ? 0 : files.length;
        } else {
            length = 0;
        }
        // Too many cached files: delete the first half in sorted order
        if (length > 3000) {
            File file = new File(rootDir);
            List<File> fileList;
            if (file.exists() && file.isDirectory()) {
                File[] files = file.listFiles();
                if (files == null) {
                    fileList = new ArrayList();
                } else {
                    fileList = Arrays.asList(files);
                    Collections.sort(fileList, new FileModifiedComparator());
                }
            } else {
                fileList = new ArrayList();
            }

            // The directory is listed a second time, and deletion runs only if the count matches
            // the first listing. With 3001 files, 3001 / 2 = 1500 of them are deleted.
            if (fileList.size() == length) {
                for (int i = 0; i < length / 2; i++) {
                    File file2 = fileList.get(i);
                    // The result of delete is ignored, so a file that cannot be removed stays.
                    file2.delete();
                }
            }
        }

        SharedPreferences prefs = androidx.preference.PreferenceManager.getDefaultSharedPreferences(splashActivity);
        if (!prefs.getBoolean("import_assets_book", false)) {
            SharedPreferences.Editor editor = prefs.edit();
            // The flag is written before the copy, so this import is tried only once even if the
            // copy or the open fails.
            editor.putBoolean("import_assets_book", true);
            editor.apply();

            File filePath = null;
            AssetManager assetManager = splashActivity.getAssets();
            try {
                InputStream stream = assetManager.open("Flipped.epub");
                File bookDir = AppUtils.getDocumentsDir(splashActivity, "books");
                // Without a books directory, filePath stays null and ImportedBookOpener later does
                // nothing.
                if (bookDir != null) {
                    filePath = new File(bookDir.getAbsolutePath() + File.separator + "Flipped.epub");
                    AppUtils.copyStream(stream, filePath);
                }
                stream.close();

                ReaderActions readerActions = splashActivity.helper;
                ImportedBookOpener importedBookOpener = new ImportedBookOpener(splashActivity, filePath);
                // The opener is handed to the collection's bindToService together with the
                // helper's activity, as the import path does.
                readerActions.getCollection().bindToService(readerActions.activity, importedBookOpener);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        prefs = androidx.preference.PreferenceManager.getDefaultSharedPreferences(splashActivity);
        if (!prefs.getBoolean("import_assets_fonts", false)) {
            SharedPreferences.Editor editor = prefs.edit();
            // The fonts copy follows the same once-only rule: the flag is set first, and a failure
            // is not retried.
            editor.putBoolean("import_assets_fonts", true);
            editor.apply();

            AssetManager assetManager = splashActivity.getAssets();
            try {
                String[] files = assetManager.list("fonts");
                if (files != null) {
                    for (String filename : files) {
                        // Each asset font is opened and closed even when no fonts directory is
                        // available; the copy keeps the asset's file name.
                        InputStream in = assetManager.open("fonts/" + filename);

                        File fontDir = AppUtils.getDocumentsDir(splashActivity, "fonts");
                        if (fontDir != null) {
                            File fontFile = new File(fontDir + File.separator + filename);
                            AppUtils.copyStream(in, fontFile);
                        }

                        in.close();
                    }
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }

        // The returned value is always true; the exceptions caught above are logged, not reported.
        return (Boolean) true;
    }

    public SplashInitTask(SplashActivity splashActivity) {
        this.activity = splashActivity;
    }
}
