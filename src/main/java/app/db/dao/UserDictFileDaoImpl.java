/*
 * Stores and reads user_dict_file rows, which are the nodes of a tree whose shape is kept as
 * (ancestor, descendant, distance) rows in user_dict_tree. Each write runs inside a database
 * transaction that commits only when its statement returns without throwing. Each read binds its
 * arguments into a pooled query, maps every cursor row to a UserDictFile by column name, and
 * closes the cursor and releases the query in a finally block. The subtree queries take their ids
 * from user_dict_tree, so deleteFile must run before those tree rows are removed, or it matches
 * nothing. observeFiles returns a LiveData that reruns its query whenever either table changes.
 */
package app.db.dao;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.util2.WordListConverter;

import androidx.room.util.CursorUtil;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.DBUtil;

import com.melrizo.wordlist.data.bean.wordfiletree.NodeType;
import com.melrizo.wordlist.data.bean.wordfiletree.UserDictFile;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings("unchecked")
public final class UserDictFileDaoImpl implements UserDictFileDao {
  /**
   * Database that runs every statement and query in this class; each write opens and ends its own
   * transaction on it.
   */
  private final RoomDatabase __db;

  /**
   * Holds the insert SQL once and binds one UserDictFile's seven fields into it on each call to
   * insertFile.
   */
  private final EntityInsertionAdapter<UserDictFile> __insertionAdapterOfUserDictFile;

  /**
   * Holds the update SQL and binds a UserDictFile's fields plus its id for the WHERE clause, for
   * updateFile.
   */
  private final EntityDeletionOrUpdateAdapter<UserDictFile> __updateAdapterOfUserDictFile;

  /**
   * One delete statement shared across calls to deleteFile; acquire and release bracket each use
   * so the compiled statement can be reused.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteFiles;

  /**
   * Only the SQL text and the binding rules of each write are set up here; values are bound per
   * call.
   */
  public UserDictFileDaoImpl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfUserDictFile = new EntityInsertionAdapter<UserDictFile>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) sends an id of 0 to the database as NULL, so the row can be given a key by
        // the database instead of the literal 0. OR ABORT makes a conflicting row fail the
        // statement with an exception, and no row is written.
        return "INSERT OR ABORT INTO `user_dict_file` (`id`,`name`,`type`,`allow_alter`,`allow_new`,`cover_img`,`background_img`) VALUES (nullif(?, 0),?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, UserDictFile value) {
        stmt.bindLong(1, value.id);
        if (value.name == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.name);
        }
        String _tmp;
        // The type is stored as the enum constant's name text, and it is read back through
        // WordListConverter.parseNodeType.
        _tmp = value.type.name();
        if (_tmp == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, _tmp);
        }
        final int _tmp_1;
        // Booleans are stored as 1 or 0; the readers turn any nonzero value back into true.
        _tmp_1 = value.allow_alter ? 1 : 0;
        stmt.bindLong(4, _tmp_1);
        final int _tmp_2;
        _tmp_2 = value.allow_new ? 1 : 0;
        stmt.bindLong(5, _tmp_2);
        // Both image fields are JSON text kept as-is and may be null, which is stored as SQL NULL.
        if (value.coverImgJsonStr == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.coverImgJsonStr);
        }
        if (value.backgroundImgJsonStr == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.backgroundImgJsonStr);
        }
      }
    };
    this.__updateAdapterOfUserDictFile = new EntityDeletionOrUpdateAdapter<UserDictFile>(__db) {
      @Override
      public String createQuery() {
        // id is both set and matched, and both slots get value.id, so an update never moves a row
        // to a new key.
        return "UPDATE OR ABORT `user_dict_file` SET `id` = ?,`name` = ?,`type` = ?,`allow_alter` = ?,`allow_new` = ?,`cover_img` = ?,`background_img` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, UserDictFile value) {
        stmt.bindLong(1, value.id);
        if (value.name == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.name);
        }
        String _tmp;
        _tmp = value.type.name();
        if (_tmp == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, _tmp);
        }
        final int _tmp_1;
        _tmp_1 = value.allow_alter ? 1 : 0;
        stmt.bindLong(4, _tmp_1);
        final int _tmp_2;
        _tmp_2 = value.allow_new ? 1 : 0;
        stmt.bindLong(5, _tmp_2);
        if (value.coverImgJsonStr == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.coverImgJsonStr);
        }
        if (value.backgroundImgJsonStr == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.backgroundImgJsonStr);
        }
        // Slot 8 is the WHERE id; it must match the slot 1 value for the row to be found and keep
        // its key.
        stmt.bindLong(8, value.id);
      }
    };
    this.__preparedStmtOfDeleteFiles = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Deletes every file that user_dict_tree lists under the given node at any distance.
        // Example: with tree rows (5,5,0), (5,7,1) and (7,9,1), deleteFile(5) removes files 5 and
        // 7. File 5 is included because of its self row. File 9 is not included, because no (5,9)
        // row exists.
        final String _query = "DELETE FROM user_dict_file WHERE id IN (SELECT descendant FROM user_dict_tree WHERE ancestor = ?)";
        return _query;
      }
    };
  }

  /**
   * Inserts one row. The try/finally makes __db.endTransaction() run even when the insert throws, so every
   * beginTransaction() here is paired with an endTransaction().
   */
  @Override
  public void insertFile(final UserDictFile files) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // If the insert throws, setTransactionSuccessful is skipped and the finally block ends the
      // transaction without committing it.
      __insertionAdapterOfUserDictFile.insert(files);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Finds the row by its id. An id with no row changes nothing and raises no error, because the
   * changed-row count from handle is not used.
   */
  @Override
  public void updateFile(final UserDictFile files) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfUserDictFile.handle(files);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Removes only user_dict_file rows; the user_dict_tree rows for the same subtree stay in place.
   * Call this before deleteSubtree, because this method locates the files through those tree rows.
   */
  @Override
  public void deleteFile(final int parentId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteFiles.acquire();
    int _argIndex = 1;
    // The node id is bound before the transaction opens; the statement stays acquired until the
    // finally block releases it.
    _stmt.bindLong(_argIndex, parentId);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // hand the shared statement back for reuse
      __preparedStmtOfDeleteFiles.release(_stmt);
    }
  }

  /**
   * Returns the file with this id, or null when no row has it.
   */
  @Override
  public UserDictFile findFile(final int id) {
    final String _sql = "select * from user_dict_file where id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Columns are looked up by name, so their order in the table does not matter; a column that
      // is missing from the result throws here.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfAllowAlter = CursorUtil.getColumnIndexOrThrow(_cursor, "allow_alter");
      final int _cursorIndexOfAllowNew = CursorUtil.getColumnIndexOrThrow(_cursor, "allow_new");
      final int _cursorIndexOfCoverImgJsonStr = CursorUtil.getColumnIndexOrThrow(_cursor, "cover_img");
      final int _cursorIndexOfBackgroundImgJsonStr = CursorUtil.getColumnIndexOrThrow(_cursor, "background_img");
      final UserDictFile _result;
      // Only the first row is read; since the query filters on a single id, at most one row is
      // expected.
      if (_cursor.moveToFirst()) {
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        final NodeType _tmpType;
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfType)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfType);
        }
        // A NULL type column reaches parseNodeType as null; what comes back in that case depends
        // on that method.
        _tmpType = WordListConverter.parseNodeType(_tmp);
        final boolean _tmpAllow_alter;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfAllowAlter);
        // Any nonzero stored value counts as true, not only 1.
        _tmpAllow_alter = _tmp_1 != 0;
        final boolean _tmpAllow_new;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfAllowNew);
        _tmpAllow_new = _tmp_2 != 0;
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
        _result = new UserDictFile(_tmpId,_tmpName,_tmpType,_tmpAllow_alter,_tmpAllow_new,_tmpCoverImgJsonStr,_tmpBackgroundImgJsonStr);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      // The cursor is closed before the pooled query is released, so the query object is never
      // returned to the pool while it is still being read.
      _statement.release();
    }
  }

  /**
   * Lists only the direct children of parentId, meaning the distance 1 tree rows; deeper
   * descendants and parentId itself are left out.
   */
  @Override
  public LiveData<List<UserDictFile>> observeFiles(final int parentId) {
    final String _sql = "select * from user_dict_file where user_dict_file.id in (select user_dict_tree.descendant from user_dict_tree where user_dict_tree.ancestor = ? and user_dict_tree.distance = 1)";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, parentId);
    // Listing both tables makes the LiveData rerun call() after any change to user_dict_file or to
    // user_dict_tree, because either one can change the set of children. The false flag means the
    // query is not wrapped in a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"user_dict_file","user_dict_tree"}, false, new Callable<List<UserDictFile>>() {
      @Override
      public List<UserDictFile> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfAllowAlter = CursorUtil.getColumnIndexOrThrow(_cursor, "allow_alter");
          final int _cursorIndexOfAllowNew = CursorUtil.getColumnIndexOrThrow(_cursor, "allow_new");
          final int _cursorIndexOfCoverImgJsonStr = CursorUtil.getColumnIndexOrThrow(_cursor, "cover_img");
          final int _cursorIndexOfBackgroundImgJsonStr = CursorUtil.getColumnIndexOrThrow(_cursor, "background_img");
          // The list is sized from the cursor's row count; it still grows correctly if the count
          // differs.
          final List<UserDictFile> _result = new ArrayList<UserDictFile>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final UserDictFile _item;
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final NodeType _tmpType;
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfType)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfType);
            }
            _tmpType = WordListConverter.parseNodeType(_tmp);
            final boolean _tmpAllow_alter;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfAllowAlter);
            _tmpAllow_alter = _tmp_1 != 0;
            final boolean _tmpAllow_new;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfAllowNew);
            _tmpAllow_new = _tmp_2 != 0;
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
            _item = new UserDictFile(_tmpId,_tmpName,_tmpType,_tmpAllow_alter,_tmpAllow_new,_tmpCoverImgJsonStr,_tmpBackgroundImgJsonStr);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The bound query is reused by every rerun of call(), so it cannot be released after a
      // single run. It is released only when this Callable object is finalized.
      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Returns the WORD_FILE rows under the fixed node 60, at any depth, that have no user_dict_word
   * row with this word_id and word. Example: if files 61 and 62 qualify and only 62 holds (3,
   * "cat"), then (3, "cat") returns file 61 only.
   */
  @Override
  public List<UserDictFile> findFilesByName(final int wordId, final String word) {
    final String _sql = "select * from user_dict_file where type = 'WORD_FILE' and id not in (select file_id from user_dict_word where word_id = ? and word = ?) and id in (SELECT descendant FROM user_dict_tree WHERE ancestor = 60)";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, wordId);
    _argIndex = 2;
    // A null word is bound as SQL NULL. Because "word = NULL" never matches, the inner set is then
    // empty, and every WORD_FILE under node 60 is returned.
    if (word == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, word);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfAllowAlter = CursorUtil.getColumnIndexOrThrow(_cursor, "allow_alter");
      final int _cursorIndexOfAllowNew = CursorUtil.getColumnIndexOrThrow(_cursor, "allow_new");
      final int _cursorIndexOfCoverImgJsonStr = CursorUtil.getColumnIndexOrThrow(_cursor, "cover_img");
      final int _cursorIndexOfBackgroundImgJsonStr = CursorUtil.getColumnIndexOrThrow(_cursor, "background_img");
      final List<UserDictFile> _result = new ArrayList<UserDictFile>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final UserDictFile _item;
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        final NodeType _tmpType;
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfType)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfType);
        }
        _tmpType = WordListConverter.parseNodeType(_tmp);
        final boolean _tmpAllow_alter;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfAllowAlter);
        _tmpAllow_alter = _tmp_1 != 0;
        final boolean _tmpAllow_new;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfAllowNew);
        _tmpAllow_new = _tmp_2 != 0;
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
        _item = new UserDictFile(_tmpId,_tmpName,_tmpType,_tmpAllow_alter,_tmpAllow_new,_tmpCoverImgJsonStr,_tmpBackgroundImgJsonStr);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Does the opposite of findFilesByName: it returns the WORD_FILE rows under node 60 that do hold
   * a user_dict_word row with this word_id and word. A null word matches nothing here, so the
   * result is an empty list.
   */
  @Override
  public List<UserDictFile> findFilesByParent(final int wordId, final String word) {
    final String _sql = "select * from user_dict_file where type = 'WORD_FILE' and id in (select file_id from user_dict_word where word_id = ? and word = ?) and id in (SELECT descendant FROM user_dict_tree WHERE ancestor = 60)";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, wordId);
    _argIndex = 2;
    if (word == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, word);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfAllowAlter = CursorUtil.getColumnIndexOrThrow(_cursor, "allow_alter");
      final int _cursorIndexOfAllowNew = CursorUtil.getColumnIndexOrThrow(_cursor, "allow_new");
      final int _cursorIndexOfCoverImgJsonStr = CursorUtil.getColumnIndexOrThrow(_cursor, "cover_img");
      final int _cursorIndexOfBackgroundImgJsonStr = CursorUtil.getColumnIndexOrThrow(_cursor, "background_img");
      final List<UserDictFile> _result = new ArrayList<UserDictFile>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final UserDictFile _item;
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        final NodeType _tmpType;
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfType)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfType);
        }
        _tmpType = WordListConverter.parseNodeType(_tmp);
        final boolean _tmpAllow_alter;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfAllowAlter);
        _tmpAllow_alter = _tmp_1 != 0;
        final boolean _tmpAllow_new;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfAllowNew);
        _tmpAllow_new = _tmp_2 != 0;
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
        _item = new UserDictFile(_tmpId,_tmpName,_tmpType,_tmpAllow_alter,_tmpAllow_new,_tmpCoverImgJsonStr,_tmpBackgroundImgJsonStr);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns every WORD_FILE at any depth under parentId. parentId itself is included when it has a
   * self row and is itself a WORD_FILE. Unlike observeFiles, this is not limited to direct
   * children.
   */
  @Override
  public List<UserDictFile> findAllFiles(final int parentId) {
    final String _sql = "SELECT * FROM user_dict_file WHERE type = 'WORD_FILE' AND id IN (SELECT descendant FROM user_dict_tree WHERE ancestor = ?)";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, parentId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfAllowAlter = CursorUtil.getColumnIndexOrThrow(_cursor, "allow_alter");
      final int _cursorIndexOfAllowNew = CursorUtil.getColumnIndexOrThrow(_cursor, "allow_new");
      final int _cursorIndexOfCoverImgJsonStr = CursorUtil.getColumnIndexOrThrow(_cursor, "cover_img");
      final int _cursorIndexOfBackgroundImgJsonStr = CursorUtil.getColumnIndexOrThrow(_cursor, "background_img");
      final List<UserDictFile> _result = new ArrayList<UserDictFile>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final UserDictFile _item;
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        final NodeType _tmpType;
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfType)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfType);
        }
        _tmpType = WordListConverter.parseNodeType(_tmp);
        final boolean _tmpAllow_alter;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfAllowAlter);
        _tmpAllow_alter = _tmp_1 != 0;
        final boolean _tmpAllow_new;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfAllowNew);
        _tmpAllow_new = _tmp_2 != 0;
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
        _item = new UserDictFile(_tmpId,_tmpName,_tmpType,_tmpAllow_alter,_tmpAllow_new,_tmpCoverImgJsonStr,_tmpBackgroundImgJsonStr);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public int countFiles() {
    // Returns the largest id in user_dict_file, not the number of rows, and falls back to 60 when
    // the table is empty. Example: with ids 61, 62 and 70 it returns 70, and with no rows it
    // returns 60.
    final String _sql = "select ifnull(MAX(id),60) from user_dict_file";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      // An aggregate with no GROUP BY always yields one row, so the 0 fallback applies only if the
      // cursor comes back empty.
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
}
