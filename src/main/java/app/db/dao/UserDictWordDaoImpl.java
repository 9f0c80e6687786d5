/*
 * Provides Room-style reads and writes for the user_dict_word table, which ties dictionary words
 * to user files. The constructor compiles each SQL text once into adapters and shared statements.
 * Each write method binds its arguments, runs in a database transaction and hands its statement
 * back for reuse. Reads map cursor rows to UserDictWord objects. copyTempWordsToFile needs the
 * caller to fill temp_word first, and deleteWordsUnderFile reads user_dict_tree to find the files
 * to clear.
 */
package app.db.dao;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.melrizo.wordlist.data.bean.wordfiletree.UserDictWord;

import java.util.ArrayList;
import java.util.List;

public final class UserDictWordDaoImpl implements UserDictWordDao {
  /**
   * Every adapter, statement and query in this class runs against this database.
   */
  public final RoomDatabase __db;

  public final EntityInsertionAdapter<UserDictWord> __insertionAdapterOfUserDictWord;

  public final EntityDeletionOrUpdateAdapter<UserDictWord> __deletionAdapterOfUserDictWord;

  public final SharedSQLiteStatement __preparedStmtOfDeleteWordsUnderFile;

  public final SharedSQLiteStatement __preparedStmtOfDeleteWord;

  public final SharedSQLiteStatement __preparedStmtOfCopyTempWordsToFile;

  public UserDictWordDaoImpl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfUserDictWord = new EntityInsertionAdapter<UserDictWord>(__db) {
      @Override
      public String createQuery() {
        // INSERT OR IGNORE skips a row that breaks a table constraint instead of failing. nullif
        // turns an id of 0 into NULL, so an unset id is not stored as 0.
        return "INSERT OR IGNORE INTO `user_dict_word` (`id`,`word_id`,`word`,`file_id`,`repeat_count`) VALUES (nullif(?, 0),?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, UserDictWord value) {
        // Placeholders 1 to 5 follow the column list in createQuery, so changing either order
        // means changing the other to match.
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getWordId());
        // A null word is bound as SQL NULL because bindString does not accept null.
        if (value.getWord() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getWord());
        }
        stmt.bindLong(4, value.getFileId());
        stmt.bindLong(5, value.getRepeatCount());
      }
    };
    this.__deletionAdapterOfUserDictWord = new EntityDeletionOrUpdateAdapter<UserDictWord>(__db) {
      @Override
      public String createQuery() {
        // Deletion matches on id alone, so the other fields of the passed object play no part.
        return "DELETE FROM `user_dict_word` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, UserDictWord value) {
        stmt.bindLong(1, value.getId());
      }
    };
    this.__preparedStmtOfDeleteWordsUnderFile = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Clears the words of every file listed as a descendant of the bound ancestor in
        // user_dict_tree, so one call can clear a whole subtree.
        final String query = "DELETE FROM user_dict_word WHERE file_id IN (SELECT descendant FROM user_dict_tree WHERE ancestor = ?)";
        return query;
      }
    };
    this.__preparedStmtOfDeleteWord = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // All three columns must match, so a row with the same word_id and word in another file
        // stays.
        final String query = "DELETE FROM user_dict_word WHERE word_id = ? AND word = ? AND file_id = ?";
        return query;
      }
    };
    this.__preparedStmtOfCopyTempWordsToFile = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Copies each coredict row whose word equals a temp_word entry into the bound file, with a
        // new id, word_id taken from coredict.id and repeat_count 1. Temp entries with no coredict
        // match are dropped. Ordering by temp_word.id makes the new rows follow the temp table's
        // order; for example, temp rows b then a insert b first.
        final String query = "INSERT OR IGNORE INTO user_dict_word (id,word,word_id,file_id,repeat_count) SELECT NULL,coredict.word,coredict.id,?,1 FROM coredict INNER JOIN temp_word ON coredict.word = temp_word.word order by temp_word.id";
        return query;
      }
    };
  }

  @Override
  public void deleteWords(final List<UserDictWord> userDictWords) {
    // endTransaction in finally rolls back unless setTransactionSuccessful ran, so an exception
    // leaves no partial deletes.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // removes the given rows by their id
      __deletionAdapterOfUserDictWord.handleMultiple(userDictWords);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int countWordInFile(final int fileId, final int wordId) {
    // The query selects the id column, so the result is the first matching row's id rather than a
    // number of rows. A result of 0 means no row matched.
    final String _sql = "select id from user_dict_word where file_id = ? and word_id = ?";
    // The query object comes from a pool with room for 2 arguments. It returns to the pool in the
    // finally block, after the cursor closes.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, fileId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, wordId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      if (_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public void deleteWord(final int wordId, final String word, final int fileId) {
    __db.assertNotSuspendingTransaction();
    // The shared statement is acquired before the transaction and released in finally, so the next
    // caller can reuse it.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteWord.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, wordId);
    _argIndex = 2;
    _stmt.bindString(_argIndex, word);
    _argIndex = 3;
    _stmt.bindLong(_argIndex, fileId);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteWord.release(_stmt);
    }
  }

  @Override
  public List<UserDictWord> getWordsByFile(final int fileId) {
    final String _sql = "SELECT * FROM user_dict_word WHERE file_id = ? ORDER BY id ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, fileId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfWordId = CursorUtil.getColumnIndexOrThrow(_cursor, "word_id");
      final int _cursorIndexOfWord = CursorUtil.getColumnIndexOrThrow(_cursor, "word");
      final int _cursorIndexOfFileId = CursorUtil.getColumnIndexOrThrow(_cursor, "file_id");
      final int _cursorIndexOfRepeatCount = CursorUtil.getColumnIndexOrThrow(_cursor, "repeat_count");
      // Sizing the list to the row count avoids regrowth while filling it. An empty result gives
      // an empty list, not null.
      final List<UserDictWord> _result = new ArrayList<UserDictWord>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final UserDictWord _item;
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final int _tmpWordId;
        _tmpWordId = _cursor.getInt(_cursorIndexOfWordId);
        final String _tmpWord;
        // The word column may be NULL in the table, and the mapped object then carries null.
        if (_cursor.isNull(_cursorIndexOfWord)) {
          _tmpWord = null;
        } else {
          _tmpWord = _cursor.getString(_cursorIndexOfWord);
        }
        final int _tmpFileId;
        _tmpFileId = _cursor.getInt(_cursorIndexOfFileId);
        final int _tmpRepeatCount;
        _tmpRepeatCount = _cursor.getInt(_cursorIndexOfRepeatCount);
        _item = new UserDictWord(_tmpId,_tmpWordId,_tmpWord,_tmpFileId,_tmpRepeatCount);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public void insertWords(final List<UserDictWord> userDictWords) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfUserDictWord.insert(userDictWords);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public long insertWord(final UserDictWord userDictWord) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns the new row id. When OR IGNORE skips the row, the statement reports -1.
      long _result = __insertionAdapterOfUserDictWord.insertAndReturnId(userDictWord);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteWordsUnderFile(final int fileId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteWordsUnderFile.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, fileId);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteWordsUnderFile.release(_stmt);
    }
  }

  @Override
  public void copyTempWordsToFile(final int fileId) {
    __db.assertNotSuspendingTransaction();
    // copies the coredict entries matching temp_word into the given file
    final SupportSQLiteStatement _stmt = __preparedStmtOfCopyTempWordsToFile.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, fileId);
    __db.beginTransaction();
    try {
      // One statement inserts many rows, and the row id it returns is not used.
      _stmt.executeInsert();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfCopyTempWordsToFile.release(_stmt);
    }
  }
}
