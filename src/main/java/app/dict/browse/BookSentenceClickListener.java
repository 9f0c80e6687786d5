/*
 * Handles a click on a book example sentence: it reaches the word detail callback through the
 * adapter's click listener, builds an OpenBookRunnable from that callback and the sentence, and
 * hands it to the reader collection's service binding on the reader activity.
 */
package app.dict.browse;

import android.view.View;

import com.melrizo.wordlist.data.bean.read.BookSentenceReference;

import app.detail.actions.ExampleSentenceAdapterHandler;
import app.wordlist.listener.BuiltinWordDetailCallback;
import app.wordlist.listener.OpenBookRunnable;

import reader.task.ReaderActions;

public final class BookSentenceClickListener implements View.OnClickListener {
    public final BookSentenceReferenceAdapter presenter;
    public final BookSentenceReference sentence;


    public BookSentenceClickListener(BookSentenceReferenceAdapter presenter, BookSentenceReference sentence) {
        this.presenter = presenter;
        this.sentence = sentence;
    }

    @Override
    public final void onClick(View v) {
        BookSentenceReferenceAdapter presenter2 = this.presenter;
        BookSentenceReference sentence2 = this.sentence;
        BookSentenceReferenceAdapter.ReferenceClickListener referenceClickListener = presenter2.listener;
        // With no listener set on the adapter, the click does nothing.
        if (referenceClickListener != null) {
            // Both casts require the listener to be an ExampleSentenceAdapterHandler whose
            // callback is a BuiltinWordDetailCallback; other types throw ClassCastException.
            BuiltinWordDetailCallback callback = (BuiltinWordDetailCallback) ((ExampleSentenceAdapterHandler) referenceClickListener).callback;
            ReaderActions readerActions = callback.fragment.imageRequestManager;
            OpenBookRunnable runnable = new OpenBookRunnable(callback, sentence2);
            // 绑定书库服务，连接后执行 runnable
            readerActions.getCollection().bindToService(readerActions.activity, runnable);
        }
    }
}
