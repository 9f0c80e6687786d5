/*
 * Mapping step of the book import chain, run on an I/O thread: it copies the content behind a URI
 * into the books folder through FileImporter and emits the local path. A null result becomes an
 * empty string, because RxJava does not allow null values in a stream; BookPathConsumer treats
 * empty as nothing to open.
 */
package app.wordlist.task;

import android.net.Uri;

import app.dict.importer.FileImporter;

import com.melrizo.wordlist.MainActivity;

import java.util.Objects;

public final class UriToPathFunction implements io.reactivex.rxjava3.functions.Function {
    public final MainActivity activity;

    public final Object apply(Object obj) {
        MainActivity mainActivity = this.activity;
        Uri imageUri = (Uri) obj;
        Objects.requireNonNull(mainActivity);
        String path = FileImporter.copyUriToFile(mainActivity, imageUri, "books");
        if (path == null) {
            path = "";
        }
        return path;
    }

    public UriToPathFunction(MainActivity mainActivity) {
        this.activity = mainActivity;
    }
}
