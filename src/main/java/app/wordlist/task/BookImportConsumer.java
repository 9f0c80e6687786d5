/*
 * Runs after a yes/no confirmation to import a file chosen by URI. When the answer is yes and
 * FileImporter accepts the file's MIME type or extension, it shows a progress dialog. It then
 * copies the content to a local path on an I/O thread through UriToPathFunction. Back on the main
 * thread, BookPathConsumer opens the result, or DismissErrorConsumer handles a failure. Both close
 * the dialog.
 */
package app.wordlist.task;

import android.net.Uri;
import android.webkit.MimeTypeMap;

import app.dialog.ProgressDialog;
import app.dict.importer.FileImporter;

import com.melrizo.wordlist.MainActivity;
import com.melrizo.wordlist.R;

import java.util.Objects;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.schedulers.Schedulers;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;

public class BookImportConsumer implements io.reactivex.rxjava3.functions.Consumer {
    public final MainActivity activity;
    public final Uri uri;

    public BookImportConsumer(final MainActivity activity, final Uri uri) {
        this.activity = activity;
        this.uri = uri;
    }

    @Override
    public void accept(final Object confirmed) {
        // The emitted value must be a Boolean; false ends here with no effect.
        if (((Boolean)confirmed).booleanValue()) {
            MainActivity mainActivity = activity;
            Uri readingUri = uri;
            Objects.requireNonNull(mainActivity);
            // The extension comes from the URI text and the type from the content resolver. Either
            // match is enough, so a file with an unknown type but a known extension still imports.
            String extension = MimeTypeMap.getFileExtensionFromUrl(readingUri.toString());
            String type = mainActivity.getContentResolver().getType(readingUri);
            // Unsupported files are ignored without any message.
            if (FileImporter.mimeTypes.contains(type) || FileImporter.bookExtensions.contains(extension)) {
                    androidx.appcompat.app.AlertDialog progressDialog = new ProgressDialog(mainActivity, R.style.ReadAlertDialogTheme, "导入书籍中...").create();
                    progressDialog.show();

                    Observable<Uri> uriObservable = Observable.just(readingUri);
                    // The first observeOn moves the copy off the main thread; the second brings
                    // the result back for the dialog and navigation work.
                    uriObservable
                            .observeOn(Schedulers.io())
                            .map(new UriToPathFunction(mainActivity))
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(
                                    new BookPathConsumer(mainActivity, progressDialog),
                                    new DismissErrorConsumer(progressDialog)
                            );
            }
        }
    }

}
