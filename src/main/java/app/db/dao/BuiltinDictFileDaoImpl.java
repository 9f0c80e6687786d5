/*
 * Reads the children of one node of the built-in dictionary tree as LiveData. Room re-runs the
 * query whenever builtin_dict_file changes while the LiveData is observed. The bound query is
 * captured by the callable and kept for the LiveData's whole life. Each run opens and closes its
 * own cursor. The query returns to Room's pool only when the callable is finalized.
 */
package app.db.dao;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import app.util2.WordListConverter;

import com.melrizo.wordlist.data.bean.wordfiletree.BuiltinDictFile;
import com.melrizo.wordlist.data.bean.wordfiletree.NodeType;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

public final class BuiltinDictFileDaoImpl implements BuiltinDictFileDao {
  private final RoomDatabase __db;

  public BuiltinDictFileDaoImpl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
  }

  @Override
  public LiveData<List<BuiltinDictFile>> loadBuiltinDictFiles(final int parentId) {
    // Children of the same parent come back in id order.
    final String _sql = "select * from builtin_dict_file where parentId = ? order by id";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, parentId);
    // The table list tells Room's invalidation tracker which table to watch. false means the query
    // is not wrapped in a transaction. The callable runs on Room's query executor, off the main
    // thread.
    return __db.getInvalidationTracker().createLiveData(new String[] {"builtin_dict_file"}, false, new Callable<List<BuiltinDictFile>>() {
      @Override
      public List<BuiltinDictFile> call() throws Exception {
        // Only the cursor is closed after each run. The statement stays bound because the next
        // invalidation runs it again.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfDetail = CursorUtil.getColumnIndexOrThrow(_cursor, "detail");
          final int _cursorIndexOfParentId = CursorUtil.getColumnIndexOrThrow(_cursor, "parentId");
          final int _cursorIndexOfDepth = CursorUtil.getColumnIndexOrThrow(_cursor, "depth");
          final int _cursorIndexOfCoverImgJsonStr = CursorUtil.getColumnIndexOrThrow(_cursor, "cover_img");
          final int _cursorIndexOfBackgroundImgJsonStr = CursorUtil.getColumnIndexOrThrow(_cursor, "background_img");
          final List<BuiltinDictFile> _result = new ArrayList<BuiltinDictFile>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final BuiltinDictFile _item;
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final NodeType _tmpType;
            // The node type is stored as text and turned into NodeType by
            // WordListConverter.parseNodeType. A NULL column is passed on as null.
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfType)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfType);
            }
            _tmpType = WordListConverter.parseNodeType(_tmp);
            final String _tmpDetail;
            if (_cursor.isNull(_cursorIndexOfDetail)) {
              _tmpDetail = null;
            } else {
              _tmpDetail = _cursor.getString(_cursorIndexOfDetail);
            }
            final int _tmpParentId;
            _tmpParentId = _cursor.getInt(_cursorIndexOfParentId);
            final int _tmpDepth;
            _tmpDepth = _cursor.getInt(_cursorIndexOfDepth);
            final String _tmpCoverImgJsonStr;
            if (_cursor.isNull(_cursorIndexOfCoverImgJsonStr)) {
              _tmpCoverImgJsonStr = null;
            } else {
              _tmpCoverImgJsonStr = _cursor.getString(_cursorIndexOfCoverImgJsonStr);
            }
            final String _tmpBackgroundImgJsonStr;
            if (_cursor.isNull(_cursorIndexOfBackgroundImgJsonStr)) {
              _tmpBackgroundImgJsonStr = null;
            } else {
              _tmpBackgroundImgJsonStr = _cursor.getString(_cursorIndexOfBackgroundImgJsonStr);
            }
            // The arguments must keep the order of the BuiltinDictFile constructor's parameters.
            _item = new BuiltinDictFile(_tmpId,_tmpName,_tmpType,_tmpDetail,_tmpParentId,_tmpDepth,_tmpCoverImgJsonStr,_tmpBackgroundImgJsonStr);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // Releases the captured query once the callable is garbage-collected, since no run may
      // release it earlier.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }
}
