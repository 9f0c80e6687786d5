package app.wordlist.task;

import android.text.TextUtils;

import reader.task.ReaderActions;

import c.b.c.t;

import com.melrizo.wordlist.MainActivity;

import java.util.Objects;

/**
 * Closes the progress dialog after the copy, then opens the copied book if there is one.
 */
public final class BookPathConsumer implements f.a.a.d.b_2 {
    public final MainActivity activity;
    public final c.b.c.j_2 dialog;

    public final void a(Object obj) {
        MainActivity mainActivity = this.activity;
        t alertDialog = this.dialog;
        String bookPath = (String) obj;
        Objects.requireNonNull(mainActivity);
        // The dialog closes whether or not a path was produced.
        alertDialog.dismiss();
        if (!TextUtils.isEmpty(bookPath) && bookPath != null) {
            ReaderActions readerActions = mainActivity.helper;
            OpenBookRunnable openBookRunnable = new OpenBookRunnable(mainActivity, bookPath);
            // OpenBookRunnable is handed to bindToService rather than being run here.
            readerActions.getCollection().bindToService(readerActions.activity, openBookRunnable);
        }
    }

    public BookPathConsumer(MainActivity mainActivity, c.b.c.j_2 alertDialog) {
        this.activity = mainActivity;
        this.dialog = alertDialog;
    }
}
