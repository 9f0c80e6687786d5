package app.db.dao;

import com.melrizo.wordlist.data.bean.read.BookSentenceReference;

import java.util.List;

public interface BookSentenceReferenceDao {
    /**
     * Stores the reference, replacing the one saved at the same place for the same word, and
     * returns its row id.
     */
    long insert(BookSentenceReference reference);

    void delete(BookSentenceReference reference);

    List<BookSentenceReference> findByWordId(int wordId);

    /**
     * The note saved for the word at this place in the book, or null.
     */
    String getNote(int wordId, long bookId, int paragraphIndex, int elementIndex, int charIndex);
}
