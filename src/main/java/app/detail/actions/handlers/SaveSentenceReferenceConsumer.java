/*
 * Consumer that inserts the BookSentenceReference it receives into the Room database through the
 * shared WordRoomDatabase instance. It runs on whatever thread calls accept.
 */
package app.detail.actions.handlers;

import com.melrizo.wordlist.MyApplication;
import com.melrizo.wordlist.data.bean.read.BookSentenceReference;
import com.melrizo.wordlist.data.local.database.WordRoomDatabase;

public final class SaveSentenceReferenceConsumer implements io.reactivex.rxjava3.functions.Consumer {
    public final ReadWordDialog.ReadWordCallback owner;

    public SaveSentenceReferenceConsumer(ReadWordDialog.ReadWordCallback owner) {
        this.owner = owner;
    }

    @Override
    public final void accept(Object o) {
        BookSentenceReference sentenceReference = (BookSentenceReference) o;
        // The returned value of insert is dropped, so the caller cannot tell whether a row was
        // written.
        WordRoomDatabase.getInstance(MyApplication.appContext).bookSentenceReferenceDao().insert(sentenceReference);
    }
}
