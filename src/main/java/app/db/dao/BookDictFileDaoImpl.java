/*
 * Stores, for each book, its links into the user dictionary (a folder id and three file ids) and a
 * book_is_scanned number, in book_dict_file_info. Rows are read and written by book_id, except
 * deleteByType, which deletes by folder id. Writes run a compiled statement inside a Room
 * transaction, so a failed write is rolled back. Reads run a pooled query, map the cursor, and
 * then close the cursor and release the query in finally. Every method calls
 * assertNotSuspendingTransaction, so none may run from inside a suspending (coroutine)
 * transaction.
 */
package app.db.dao;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.melrizo.wordlist.data.bean.read.BookDictFileInfo;

public final class BookDictFileDaoImpl implements BookDictFileDao {
  /**
   * Every write is wrapped in a transaction on this database, and every read goes through
   * DBUtil.query on it.
   */
  private final RoomDatabase __db;

  /**
   * Compiles the INSERT once and binds each entity into it on every insert call.
   */
  private final EntityInsertionAdapter<BookDictFileInfo> __insertionAdapterOfBookDictFileInfo;

  /**
   * Shared statements are acquired, bound, run and released, so later calls reuse the compiled SQL
   * instead of preparing it again.
   */
  private final SharedSQLiteStatement __preparedStmtOfUpdatePage;

  private final SharedSQLiteStatement __preparedStmtOfDeleteById;

  private final SharedSQLiteStatement __preparedStmtOfDeleteByType;

  public BookDictFileDaoImpl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfBookDictFileInfo = new EntityInsertionAdapter<BookDictFileInfo>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // OR ABORT makes a constraint violation throw. setTransactionSuccessful is then skipped,
        // so the row is not kept.
        return "INSERT OR ABORT INTO `book_dict_file_info` (`book_id`,`book_folder_id`,`book_new_word_file_id`,`book_current_page_file_id`,`book_all_words_file_id`,`book_is_scanned`) VALUES (?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final BookDictFileInfo entity) {
        // Bind positions follow the column list above. All six values are integers, so none needs
        // a null check.
        statement.bindLong(1, entity.getBookId());
        statement.bindLong(2, entity.getBookFolderId());
        statement.bindLong(3, entity.getBookNewWordFileId());
        statement.bindLong(4, entity.getBookCurrentPageFileId());
        statement.bindLong(5, entity.getBookAllWordsFileId());
        statement.bindLong(6, entity.getIsScanned());
      }
    };
    this.__preparedStmtOfUpdatePage = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "update book_dict_file_info set book_is_scanned = ? where book_id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteById = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "delete from book_dict_file_info where book_id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteByType = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // Called with the id of a book's folder in the user dictionary when that folder is removed.
        final String _query = "delete from book_dict_file_info where book_folder_id = ?";
        return _query;
      }
    };
  }

  @Override
  public void insert(final BookDictFileInfo bookDictFileInfo) {
    __db.assertNotSuspendingTransaction();
    // Begin, insert, mark successful, then endTransaction commits. If the insert throws,
    // endTransaction in finally rolls back instead.
    __db.beginTransaction();
    try {
      __insertionAdapterOfBookDictFileInfo.insert(bookDictFileInfo);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * 1 when the book has a record that is marked as scanned, else 0.
   */
  @Override
  public int getPageCount(final long id) {
    // count(*) always yields one row, even when nothing matches, so the value comes from the count
    // itself. The else branch below only covers a cursor with no rows.
    final String _sql = "select count(*) from book_dict_file_info where book_id = ? and book_is_scanned > 0";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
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
      // Closing the cursor before releasing the query returns the query object to Room's pool. It
      // must not be used after release.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public BookDictFileInfo findById(final long id) {
    final String _sql = "select * from book_dict_file_info where book_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // getColumnIndexOrThrow fails at once if the table lacks a column, instead of reading from a
      // wrong index.
      final int _cursorIndexOfBookId = CursorUtil.getColumnIndexOrThrow(_cursor, "book_id");
      final int _cursorIndexOfBookFolderId = CursorUtil.getColumnIndexOrThrow(_cursor, "book_folder_id");
      final int _cursorIndexOfBookNewWordFileId = CursorUtil.getColumnIndexOrThrow(_cursor, "book_new_word_file_id");
      final int _cursorIndexOfBookCurrentPageFileId = CursorUtil.getColumnIndexOrThrow(_cursor, "book_current_page_file_id");
      final int _cursorIndexOfBookAllWordsFileId = CursorUtil.getColumnIndexOrThrow(_cursor, "book_all_words_file_id");
      final int _cursorIndexOfIsScanned = CursorUtil.getColumnIndexOrThrow(_cursor, "book_is_scanned");
      final BookDictFileInfo _result;
      // Only the first matching row is read. With no row the result is null, so callers must check
      // for null.
      if (_cursor.moveToFirst()) {
        final long _tmpBookId;
        _tmpBookId = _cursor.getLong(_cursorIndexOfBookId);
        final int _tmpBookFolderId;
        _tmpBookFolderId = _cursor.getInt(_cursorIndexOfBookFolderId);
        final int _tmpBookNewWordFileId;
        _tmpBookNewWordFileId = _cursor.getInt(_cursorIndexOfBookNewWordFileId);
        final int _tmpBookCurrentPageFileId;
        _tmpBookCurrentPageFileId = _cursor.getInt(_cursorIndexOfBookCurrentPageFileId);
        final int _tmpBookAllWordsFileId;
        _tmpBookAllWordsFileId = _cursor.getInt(_cursorIndexOfBookAllWordsFileId);
        final int _tmpIsScanned;
        _tmpIsScanned = _cursor.getInt(_cursorIndexOfIsScanned);
        // The arguments must stay in the order of the bean constructor's parameters.
        _result = new BookDictFileInfo(_tmpBookId,_tmpBookFolderId,_tmpBookNewWordFileId,_tmpBookCurrentPageFileId,_tmpBookAllWordsFileId,_tmpIsScanned);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Stores id in book_is_scanned; 1 marks the book as scanned.
   */
  @Override
  public void updatePage(final int id, final long bookDictId) {
    __db.assertNotSuspendingTransaction();
    // The statement is acquired outside the transaction but released in finally, even when the
    // update throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdatePage.acquire();
    int _argIndex = 1;
    // The new value binds to the first placeholder and the book id to the second. For example,
    // updatePage(1, 42) sets book_is_scanned to 1 on book 42.
    _stmt.bindLong(_argIndex, id);
    _argIndex = 2;
    _stmt.bindLong(_argIndex, bookDictId);
    __db.beginTransaction();
    try {
      // The affected-row count is discarded. A book with no row is left unchanged, and no error is
      // raised.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdatePage.release(_stmt);
    }
  }

  /**
   * The stored book_is_scanned value, 0 when the book has no record.
   */
  @Override
  public int getLastPage(final long bookDictId) {
    final String _sql = "select book_is_scanned from book_dict_file_info where book_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, bookDictId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      // A missing row and a stored 0 both return 0, so callers cannot tell them apart.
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
  public void deleteById(final long bookDictId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteById.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, bookDictId);
    __db.beginTransaction();
    try {
      // Removes every row with this book_id. A missing book is not an error.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteById.release(_stmt);
    }
  }

  @Override
  public void deleteByType(final int dictType) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByType.acquire();
    int _argIndex = 1;
    // The value is compared with book_folder_id.
    _stmt.bindLong(_argIndex, dictType);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteByType.release(_stmt);
    }
  }
}
