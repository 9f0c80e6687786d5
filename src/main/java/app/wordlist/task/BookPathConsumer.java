/*
 * Receives the local book path from the import chain on the main thread and closes the progress
 * dialog. When the path is non-empty, it passes an OpenBookRunnable for that path to the
 * collection's bindToService together with the helper's activity.
 */
package app.wordlist.task;

import android.text.TextUtils;

import reader.task.ReaderActions;

import androidx.appcompat.app.AppCompatDialog;

import com.melrizo.wordlist.MainActivity;

import java.util.Objects;

public final class BookPathConsumer implements io.reactivex.rxjava3.functions.Consumer {
    public final MainActivity activity;
    public final androidx.appcompat.app.AlertDialog dialog;

    @Override
    public final void accept(Object obj) {
        MainActivity mainActivity = this.activity;
        AppCompatDialog alertDialog = this.dialog;
        String bookPath = (String) obj;
        Objects.requireNonNull(mainActivity);
        // The dialog is dismissed before the path check, so an empty path from a failed copy still
        // closes it.
        alertDialog.dismiss();
        // An empty string is how UriToPathFunction signals that nothing was copied.
        if (!TextUtils.isEmpty(bookPath) && bookPath != null) {
            ReaderActions readerActions = mainActivity.helper;
            OpenBookRunnable openBookRunnable = new OpenBookRunnable(mainActivity, bookPath);
            readerActions.getCollection().bindToService(readerActions.activity, openBookRunnable);
        }
    }

    public BookPathConsumer(MainActivity mainActivity, androidx.appcompat.app.AlertDialog alertDialog) {
        this.activity = mainActivity;
        this.dialog = alertDialog;
    }
}
