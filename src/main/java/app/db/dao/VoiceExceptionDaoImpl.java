/*
 * Stores and reads words in the voice_exception table through Room. An insertion adapter built
 * once in the constructor writes a list of VoiceExceptionWord in one transaction. getAllWords
 * returns the word column of every row.
 */
package app.db.dao;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.melrizo.wordlist.data.bean.VoiceExceptionWord;

import java.util.ArrayList;
import java.util.List;

public final class VoiceExceptionDaoImpl implements VoiceExceptionDao {
  public final RoomDatabase __db;

  public final EntityInsertionAdapter<VoiceExceptionWord> __insertionAdapterOfVoiceExceptionWord;

  public VoiceExceptionDaoImpl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfVoiceExceptionWord = new EntityInsertionAdapter<VoiceExceptionWord>(__db) {
      @Override
      public String createQuery() {
        // Rows that break a constraint are skipped rather than failing the batch, and an id of 0
        // is sent as NULL.
        return "INSERT OR IGNORE INTO `voice_exception` (`id`,`word`) VALUES (nullif(?, 0),?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, VoiceExceptionWord value) {
        stmt.bindLong(1, value.getId());
        if (value.getWord() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getWord());
        }
      }
    };
  }

  @Override
  public void insertExceptions(final List<VoiceExceptionWord> words) {
    // The whole list goes in one transaction, so an exception before setTransactionSuccessful
    // rolls back every row of the batch.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfVoiceExceptionWord.insert(words);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<String> getAllWords() {
    // There is no ORDER BY, so rows come back in whatever order SQLite yields. A NULL word appears
    // in the list as null.
    final String _sql = "SELECT word FROM voice_exception";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<String> _result = new ArrayList<String>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final String _item;
        if (_cursor.isNull(0)) {
          _item = null;
        } else {
          _item = _cursor.getString(0);
        }
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
