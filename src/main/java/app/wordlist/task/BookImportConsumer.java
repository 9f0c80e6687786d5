package app.wordlist.task;

import android.net.Uri;
import android.webkit.MimeTypeMap;

import app.dialog.ProgressDialog;
import app.dict.importer.FileImporter;

import com.melrizo.wordlist.MainActivity;
import com.melrizo.wordlist.R;

import java.util.Objects;

/**
 * Acts on the user's answer about importing a document; false does nothing.
 */
public class BookImportConsumer implements f.a.a.d.b_2 {
    public final MainActivity activity;
    public final Uri uri;

    public BookImportConsumer(final MainActivity activity, final Uri uri) {
        this.activity = activity;
        this.uri = uri;
    }

    @Override
    public void a(final Object confirmed) {
        if (((Boolean)confirmed).booleanValue()) {
            MainActivity mainActivity = activity;
            Uri readingUri = uri;
            Objects.requireNonNull(mainActivity);
            // A URI may have no extension in its text, so the resolver's MIME type is checked too;
            // either match is enough. Other files are ignored and no message is shown.
            String extension = MimeTypeMap.getFileExtensionFromUrl(readingUri.toString());
            String type = mainActivity.getContentResolver().getType(readingUri);
            if (FileImporter.mimeTypes.contains(type) || FileImporter.bookExtensions.contains(extension)) {
                    c.b.c.j_2 progressDialog = new ProgressDialog(mainActivity, R.style.ReadAlertDialogTheme, "导入书籍中...").create();
                    progressDialog.show();

                    // UriToPathFunction does the copy, then BookPathConsumer or
                    // DismissErrorConsumer closes the dialog on success or on error.
                    f.a.a.e.e.a.f_2<Uri> uriObservable = new f.a.a.e.e.a.f_2<Uri>(readingUri);
                    uriObservable
                            .f(f.a.a.h.a.b)
                            .e(new UriToPathFunction(mainActivity))
                            .f(f.a.a.a.a.b_2.a())
                            .g(
                                    new BookPathConsumer(mainActivity, progressDialog),
                                    new DismissErrorConsumer(progressDialog),
                                    f.a.a.e.b.a.c
                            );
            }
        }
    }

}
