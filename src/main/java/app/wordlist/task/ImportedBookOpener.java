/*
 * Runnable that looks up a copied book file in the reading collection by its absolute path. It
 * does nothing when the file is null or missing, for example when no books directory was available
 * for the copy.
 */
package app.wordlist.task;

import com.melrizo.wordlist.SplashActivity;

import java.io.File;

public class ImportedBookOpener implements Runnable {
    public final SplashActivity activity;
    public final File file;

    public ImportedBookOpener(SplashActivity activity, File file) {
        this.activity = activity;
        this.file = file;
    }

    @Override
    public void run() {
        if (file != null && file.exists()) {
            activity.helper.getCollection().getBookByFile(file.getAbsolutePath());
        }
    }
}
