/*
 * Answers three relation lookups for a word over Room, each with its own hand-written query:
 * similar-shape words from one table, homophones through shared group ids, and the first spelling
 * pair that names the word on either side. Every method acquires a pooled statement, binds the
 * word and reads the cursor. It then closes the cursor and releases the statement in finally, so a
 * failure while reading still frees both.
 */
package app.db.dao;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import com.melrizo.wordlist.data.bean.word.DifferentSpellingWord;

import java.util.ArrayList;
import java.util.List;

public final class WordRelationDaoImpl implements WordRelationDao {
  private final RoomDatabase __db;

  public WordRelationDaoImpl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
  }

  @Override
  public List<String> getSimilarShapeWords(final String word) {
    final String _sql = "select similar_word from similar_shape_word where word = ? order by id";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null word binds NULL, and word = NULL is never true in SQL, so the list comes back empty;
    // the same holds in the other two methods.
    if (word == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, word);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Rows keep id order; a NULL similar_word is added as a null element rather than skipped.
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

  @Override
  public List<String> getHomophones(final String word) {
    // Every word of the groups this word is in, the word itself included.
    final String _sql = "select word from homo_phonetic_word where group_id in (select group_id from homo_phonetic_word where word = ?) order by id";
    // Example: if right, write and rite share group 3, asking for write returns all three in row
    // id order. A word in no group yields an empty list, and a word listed in two groups gets the
    // words of both.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (word == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, word);
    }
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

  @Override
  public DifferentSpellingWord getDifferentSpelling(final String word) {
    // Limit 1 after order by id keeps only the lowest-id pair when the word appears in several
    // rows, whichever column it matched.
    final String _sql = "select * from different_spelling_word where spelling = ? or other_spelling = ? order by id limit 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (word == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, word);
    }
    // The second placeholder gets the same word, so a match on other_spelling is found as well as
    // one on spelling.
    _argIndex = 2;
    if (word == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, word);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // The mapping looks columns up by name, so a table without any of these five columns makes
      // the call throw before any row is read.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfSpelling = CursorUtil.getColumnIndexOrThrow(_cursor, "spelling");
      final int _cursorIndexOfRegion = CursorUtil.getColumnIndexOrThrow(_cursor, "region");
      final int _cursorIndexOfOtherSpelling = CursorUtil.getColumnIndexOrThrow(_cursor, "other_spelling");
      final int _cursorIndexOfOtherRegion = CursorUtil.getColumnIndexOrThrow(_cursor, "other_region");
      final DifferentSpellingWord _result;
      if (_cursor.moveToFirst()) {
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final String _tmpSpelling;
        if (_cursor.isNull(_cursorIndexOfSpelling)) {
          _tmpSpelling = null;
        } else {
          _tmpSpelling = _cursor.getString(_cursorIndexOfSpelling);
        }
        final String _tmpRegion;
        if (_cursor.isNull(_cursorIndexOfRegion)) {
          _tmpRegion = null;
        } else {
          _tmpRegion = _cursor.getString(_cursorIndexOfRegion);
        }
        final String _tmpOther_spelling;
        if (_cursor.isNull(_cursorIndexOfOtherSpelling)) {
          _tmpOther_spelling = null;
        } else {
          _tmpOther_spelling = _cursor.getString(_cursorIndexOfOtherSpelling);
        }
        final String _tmpOther_region;
        if (_cursor.isNull(_cursorIndexOfOtherRegion)) {
          _tmpOther_region = null;
        } else {
          _tmpOther_region = _cursor.getString(_cursorIndexOfOtherRegion);
        }
        _result = new DifferentSpellingWord(_tmpId,_tmpSpelling,_tmpRegion,_tmpOther_spelling,_tmpOther_region);
      } else {
        // No row matched, so the caller gets null rather than an empty object.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
