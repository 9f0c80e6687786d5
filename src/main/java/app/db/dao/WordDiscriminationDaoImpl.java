/*
 * Implements the single discrimination lookup over Room by hand. It builds a one-argument query,
 * runs it on the held database and turns each cursor row into a WordDiscrimination. Each call
 * takes a pooled statement and gives it back, with the cursor, in a finally block.
 */
package app.db.dao;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import com.melrizo.wordlist.data.bean.word.WordDiscrimination;

import java.util.ArrayList;
import java.util.List;

public final class WordDiscriminationDaoImpl implements WordDiscriminationDao {
  private final RoomDatabase __db;

  public WordDiscriminationDaoImpl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
  }

  @Override
  public List<WordDiscrimination> getDiscriminations(final String word) {
    // word_group joins its words with ", ", so the word is matched as a whole entry of that list.
    final String _sql = "select * from word_discrimination where instr(', ' || word_group || ', ', ', ' || ? || ', ') > 0 order by id";
    // Example: with word_group "affect, effect", the word "effect" is searched as ", effect, "
    // inside ", affect, effect, " and matches, while "fect" becomes ", fect, " and does not.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null word makes the concatenated needle NULL, so instr yields NULL and no row passes; the
    // result is then an empty list.
    if (word == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, word);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfWordGroupStr = CursorUtil.getColumnIndexOrThrow(_cursor, "word_group");
      final int _cursorIndexOfDetail = CursorUtil.getColumnIndexOrThrow(_cursor, "detail");
      final List<WordDiscrimination> _result = new ArrayList<WordDiscrimination>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final WordDiscrimination _item;
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final String _tmpWordGroupStr;
        if (_cursor.isNull(_cursorIndexOfWordGroupStr)) {
          _tmpWordGroupStr = null;
        } else {
          _tmpWordGroupStr = _cursor.getString(_cursorIndexOfWordGroupStr);
        }
        final String _tmpDetail;
        if (_cursor.isNull(_cursorIndexOfDetail)) {
          _tmpDetail = null;
        } else {
          _tmpDetail = _cursor.getString(_cursorIndexOfDetail);
        }
        _item = new WordDiscrimination(_tmpId,_tmpWordGroupStr,_tmpDetail);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Runs even when a column is missing and getColumnIndexOrThrow throws, so the cursor is
      // closed and the statement is returned to the pool.
      _cursor.close();
      _statement.release();
    }
  }
}
