/*
 * Stores sentences chosen from a book for a word in book_sentence_reference. Each reference holds
 * the word's position in the book (paragraph, element and char index), the start and end of the
 * sentence, and an optional note. insert saves or overwrites a reference through INSERT OR
 * REPLACE, and delete removes one by id. findByWordId lists all references of a word, and getNote
 * reads the note stored at one exact position. Writes run inside a Room transaction. Reads close
 * their cursor and release the pooled query in finally.
 */
package app.db.dao;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.melrizo.wordlist.data.bean.read.BookSentenceReference;

import java.util.ArrayList;
import java.util.List;

public final class BookSentenceReferenceDaoImpl implements BookSentenceReferenceDao {
  /**
   * Inserts and deletes run in transactions on this database, and every query runs through
   * DBUtil.query on it.
   */
  private final RoomDatabase __db;

  /**
   * Holds the compiled INSERT OR REPLACE and binds all 19 columns of a reference into it.
   */
  private final EntityInsertionAdapter<BookSentenceReference> __insertionAdapterOfBookSentenceReference;

  /**
   * Deletes by primary key only. The other fields of the passed reference are not bound.
   */
  private final EntityDeletionOrUpdateAdapter<BookSentenceReference> __deletionAdapterOfBookSentenceReference;

  public BookSentenceReferenceDaoImpl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfBookSentenceReference = new EntityInsertionAdapter<BookSentenceReference>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // OR REPLACE: saving the same word at the same place again (or saving an edited note)
        // replaces the stored reference instead of failing on book_sentence_reference_index.
        return "INSERT OR REPLACE INTO `book_sentence_reference` (`id`,`word_id`,`word`,`original_word`,`sentence`,`note`,`word_start_index`,`word_end_index`,`book_id`,`book_title`,`paragraph_index`,`element_index`,`char_index`,`start_paragraph_index`,`start_element_index`,`start_char_index`,`end_paragraph_index`,`end_element_index`,`end_char_index`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final BookSentenceReference entity) {
        // The id goes into nullif(?, 0): an id of 0 is stored as NULL, so SQLite assigns the row
        // id. Any other id is stored as is, so with OR REPLACE a row that already holds that id is
        // overwritten. For example, a new reference with id 0 gets a fresh id, while one loaded
        // with id 7 replaces row 7.
        statement.bindLong(1, entity.getId());
        statement.bindLong(2, entity.getWordId());
        // Nullable text fields are bound as NULL explicitly, because bindString does not accept
        // null.
        if (entity.getWord() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getWord());
        }
        if (entity.getOriginalWord() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getOriginalWord());
        }
        if (entity.getSentence() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getSentence());
        }
        if (entity.getNote() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getNote());
        }
        // Positions and the book id are primitives, bound directly without null checks.
        statement.bindLong(7, entity.getWordStartIndex());
        statement.bindLong(8, entity.getWordEndIndex());
        statement.bindLong(9, entity.getBookId());
        if (entity.getBookTitle() == null) {
          statement.bindNull(10);
        } else {
          statement.bindString(10, entity.getBookTitle());
        }
        statement.bindLong(11, entity.getParagraphIndex());
        statement.bindLong(12, entity.getElementIndex());
        statement.bindLong(13, entity.getCharIndex());
        statement.bindLong(14, entity.getStartParagraphIndex());
        statement.bindLong(15, entity.getStartElementIndex());
        statement.bindLong(16, entity.getStartCharIndex());
        statement.bindLong(17, entity.getEndParagraphIndex());
        statement.bindLong(18, entity.getEndElementIndex());
        statement.bindLong(19, entity.getEndCharIndex());
      }
    };
    this.__deletionAdapterOfBookSentenceReference = new EntityDeletionOrUpdateAdapter<BookSentenceReference>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // Only the id is matched, so a reference whose id has no row deletes nothing.
        return "DELETE FROM `book_sentence_reference` WHERE `id` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final BookSentenceReference entity) {
        statement.bindLong(1, entity.getId());
      }
    };
  }

  @Override
  public long insert(final BookSentenceReference reference) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // insertAndReturnId returns the SQLite row id of the row just written. After a replace, this
      // is the id of the new row.
      final long _result = __insertionAdapterOfBookSentenceReference.insertAndReturnId(reference);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final BookSentenceReference reference) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle returns the number of deleted rows, which is ignored here. Deleting a missing
      // reference is silent.
      __deletionAdapterOfBookSentenceReference.handle(reference);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<BookSentenceReference> findByWordId(final int wordId) {
    // Rows come in ascending id order.
    final String _sql = "select * from book_sentence_reference where word_id = ? order by id";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, wordId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfWordId = CursorUtil.getColumnIndexOrThrow(_cursor, "word_id");
      final int _cursorIndexOfWord = CursorUtil.getColumnIndexOrThrow(_cursor, "word");
      final int _cursorIndexOfOriginalWord = CursorUtil.getColumnIndexOrThrow(_cursor, "original_word");
      final int _cursorIndexOfSentence = CursorUtil.getColumnIndexOrThrow(_cursor, "sentence");
      final int _cursorIndexOfNote = CursorUtil.getColumnIndexOrThrow(_cursor, "note");
      final int _cursorIndexOfWordStartIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "word_start_index");
      final int _cursorIndexOfWordEndIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "word_end_index");
      final int _cursorIndexOfBookId = CursorUtil.getColumnIndexOrThrow(_cursor, "book_id");
      final int _cursorIndexOfBookTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "book_title");
      final int _cursorIndexOfParagraphIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "paragraph_index");
      final int _cursorIndexOfElementIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "element_index");
      final int _cursorIndexOfCharIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "char_index");
      final int _cursorIndexOfStartParagraphIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "start_paragraph_index");
      final int _cursorIndexOfStartElementIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "start_element_index");
      final int _cursorIndexOfStartCharIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "start_char_index");
      final int _cursorIndexOfEndParagraphIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "end_paragraph_index");
      final int _cursorIndexOfEndElementIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "end_element_index");
      final int _cursorIndexOfEndCharIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "end_char_index");
      // The list is sized to the row count. With no matches it is empty, never null.
      final List<BookSentenceReference> _result = new ArrayList<BookSentenceReference>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final BookSentenceReference _item;
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        final int _tmpWordId;
        _tmpWordId = _cursor.getInt(_cursorIndexOfWordId);
        final String _tmpWord;
        // Every text column may be NULL and is mapped to null rather than to an empty string.
        if (_cursor.isNull(_cursorIndexOfWord)) {
          _tmpWord = null;
        } else {
          _tmpWord = _cursor.getString(_cursorIndexOfWord);
        }
        final String _tmpOriginalWord;
        if (_cursor.isNull(_cursorIndexOfOriginalWord)) {
          _tmpOriginalWord = null;
        } else {
          _tmpOriginalWord = _cursor.getString(_cursorIndexOfOriginalWord);
        }
        final String _tmpSentence;
        if (_cursor.isNull(_cursorIndexOfSentence)) {
          _tmpSentence = null;
        } else {
          _tmpSentence = _cursor.getString(_cursorIndexOfSentence);
        }
        final String _tmpNote;
        if (_cursor.isNull(_cursorIndexOfNote)) {
          _tmpNote = null;
        } else {
          _tmpNote = _cursor.getString(_cursorIndexOfNote);
        }
        final int _tmpWordStartIndex;
        _tmpWordStartIndex = _cursor.getInt(_cursorIndexOfWordStartIndex);
        final int _tmpWordEndIndex;
        _tmpWordEndIndex = _cursor.getInt(_cursorIndexOfWordEndIndex);
        final long _tmpBookId;
        _tmpBookId = _cursor.getLong(_cursorIndexOfBookId);
        final String _tmpBookTitle;
        if (_cursor.isNull(_cursorIndexOfBookTitle)) {
          _tmpBookTitle = null;
        } else {
          _tmpBookTitle = _cursor.getString(_cursorIndexOfBookTitle);
        }
        final int _tmpParagraphIndex;
        _tmpParagraphIndex = _cursor.getInt(_cursorIndexOfParagraphIndex);
        final int _tmpElementIndex;
        _tmpElementIndex = _cursor.getInt(_cursorIndexOfElementIndex);
        final int _tmpCharIndex;
        _tmpCharIndex = _cursor.getInt(_cursorIndexOfCharIndex);
        final int _tmpStartParagraphIndex;
        _tmpStartParagraphIndex = _cursor.getInt(_cursorIndexOfStartParagraphIndex);
        final int _tmpStartElementIndex;
        _tmpStartElementIndex = _cursor.getInt(_cursorIndexOfStartElementIndex);
        final int _tmpStartCharIndex;
        _tmpStartCharIndex = _cursor.getInt(_cursorIndexOfStartCharIndex);
        final int _tmpEndParagraphIndex;
        _tmpEndParagraphIndex = _cursor.getInt(_cursorIndexOfEndParagraphIndex);
        final int _tmpEndElementIndex;
        _tmpEndElementIndex = _cursor.getInt(_cursorIndexOfEndElementIndex);
        final int _tmpEndCharIndex;
        _tmpEndCharIndex = _cursor.getInt(_cursorIndexOfEndCharIndex);
        // The arguments must keep the order of the bean constructor's parameters.
        _item = new BookSentenceReference(_tmpId,_tmpWordId,_tmpWord,_tmpOriginalWord,_tmpSentence,_tmpNote,_tmpWordStartIndex,_tmpWordEndIndex,_tmpBookId,_tmpBookTitle,_tmpParagraphIndex,_tmpElementIndex,_tmpCharIndex,_tmpStartParagraphIndex,_tmpStartElementIndex,_tmpStartCharIndex,_tmpEndParagraphIndex,_tmpEndElementIndex,_tmpEndCharIndex);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public String getNote(final int wordId, final long bookId, final int paragraphIndex,
      final int elementIndex, final int charIndex) {
    // All five values must match exactly; a matching word at another position does not count.
    // limit 1 returns at most one note.
    final String _sql = "select note from book_sentence_reference where word_id = ? and book_id = ? and paragraph_index = ? and element_index = ? and char_index = ? limit 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 5);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, wordId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, bookId);
    _argIndex = 3;
    _statement.bindLong(_argIndex, paragraphIndex);
    _argIndex = 4;
    _statement.bindLong(_argIndex, elementIndex);
    _argIndex = 5;
    _statement.bindLong(_argIndex, charIndex);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final String _result;
      // Null is returned both when no row matches and when the matching row has a NULL note.
      if (_cursor.moveToFirst()) {
        if (_cursor.isNull(0)) {
          _result = null;
        } else {
          _result = _cursor.getString(0);
        }
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // The cursor is closed before the query is released back to Room's pool.
      _cursor.close();
      _statement.release();
    }
  }
}
