/*
 * Reference-click handler installed on a BookSentenceReferenceAdapter. It holds the sentence
 * callback, context and adapter that NoteEditListener and SentenceDeleteListener read to open
 * dialogs, reach the view model and refresh rows.
 */
package app.detail.actions;

import android.content.Context;

import app.dict.browse.BookSentenceReferenceAdapter;

public class ExampleSentenceAdapterHandler
        implements BookSentenceReferenceAdapter.ReferenceClickListener {
    public final ExampleSentenceDialog.SentenceCallback callback;
    public final Context context;
    public final BookSentenceReferenceAdapter adapter;

    public ExampleSentenceAdapterHandler(ExampleSentenceDialog exampleSentenceDialog,
                                         ExampleSentenceDialog.SentenceCallback callback,
                                         Context context, BookSentenceReferenceAdapter adapter) {
        this.callback = callback;
        this.context = context;
        this.adapter = adapter;
    }
}
