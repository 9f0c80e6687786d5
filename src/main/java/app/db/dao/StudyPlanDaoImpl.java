/*
 * Stores and reads study plans in the SQLite table study_plan through Room and reads the next
 * unstudied word of the current plan from user_study_word. Every statement runs against the one
 * RoomDatabase passed to the constructor. Writes go through insertion, deletion or shared update
 * statements inside a transaction. One-shot reads bind arguments to a pooled query, map the cursor
 * rows to StudyPlan objects and return them. The observe methods instead return LiveData that
 * re-runs its query whenever a watched table changes. The is_current flag ties the methods
 * together: clearCurrentPlan resets it, setCurrentPlan sets it for one id, and the active-plan
 * readers pick the lowest-id row that has it.
 */
package app.db.dao;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import androidx.room.util.CursorUtil;

import com.melrizo.wordlist.data.bean.study.StudyPlan;
import com.melrizo.wordlist.data.bean.study.StudyWord;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Implements StudyPlanDao by turning each interface method into SQL. Plan columns are read back by
 * name, so the column names in these queries must match the study_plan table and the StudyPlan
 * constructor's argument order.
 */
public final class StudyPlanDaoImpl implements StudyPlanDao {
  /**
   * The database that owns the transactions, the statement pools and the invalidation tracker used
   * by every method below.
   */
  private final RoomDatabase __db;

  /**
   * Compiles the INSERT once and binds each StudyPlan's eleven fields into it when insertPlan
   * runs.
   */
  private final EntityInsertionAdapter<StudyPlan> __insertionAdapterOfStudyPlan;

  /**
   * Deletes by id alone, so only the id of the passed StudyPlan matters to deletePlan.
   */
  private final EntityDeletionOrUpdateAdapter<StudyPlan> __deletionAdapterOfStudyPlan;

  /**
   * One reusable UPDATE that raises is_current for a single id; it is acquired and released around
   * each setCurrentPlan call.
   */
  private final SharedSQLiteStatement __preparedStmtOfSetCurrent;

  /**
   * One reusable UPDATE that lowers every raised is_current flag; it is acquired and released
   * around each clearCurrentPlan call.
   */
  private final SharedSQLiteStatement __preparedStmtOfClearCurrent;

  /**
   * Only builds the statement helpers; the SQL text is compiled later, when each helper is first
   * used.
   */
  public StudyPlanDaoImpl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfStudyPlan = new EntityInsertionAdapter<StudyPlan>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // nullif turns an id of 0 into NULL, so a new plan is not stored with id 0 and the table
        // can supply an id. Under OR ABORT, a constraint conflict aborts this statement and throws
        // out of insertPlan.
        return "INSERT OR ABORT INTO `study_plan` (`id`,`name`,`group_word_count`,`group_count`,`word_count`,`repeat_count`,`folder_id`,`study_file_id`,`review_file_id`,`is_current`,`cover_img`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final StudyPlan entity) {
        // The placeholder numbers follow the column list in the INSERT above (1 is id, 11 is
        // cover_img), so adding a column means shifting both lists together.
        statement.bindLong(1, entity.getId());
        if (entity.getName() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getName());
        }
        statement.bindLong(3, entity.getGroupWordCount());
        statement.bindLong(4, entity.getGroupCount());
        statement.bindLong(5, entity.getWordCount());
        statement.bindLong(6, entity.getRepeatCount());
        statement.bindLong(7, entity.getFolderId());
        statement.bindLong(8, entity.getStudyFileId());
        statement.bindLong(9, entity.getReviewFileId());
        // The boolean is stored as an integer: true becomes 1 and false becomes 0. The readers map
        // any nonzero value back to true.
        final int _tmp = entity.isCurrent() ? 1 : 0;
        statement.bindLong(10, _tmp);
        // A null cover image string is stored as SQL NULL rather than as text, and the readers
        // check isNull to return it as null again.
        if (entity.getCoverImgJsonStr() == null) {
          statement.bindNull(11);
        } else {
          statement.bindString(11, entity.getCoverImgJsonStr());
        }
      }
    };
    this.__deletionAdapterOfStudyPlan = new EntityDeletionOrUpdateAdapter<StudyPlan>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // With no matching id, nothing is deleted and no error is raised.
        return "DELETE FROM `study_plan` WHERE `id` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final StudyPlan entity) {
        statement.bindLong(1, entity.getId());
      }
    };
    this.__preparedStmtOfSetCurrent = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // Only the given row is raised. Other rows keep their flag, so unless clearCurrentPlan
        // runs first, several plans can be current at once. The readers then take the one with the
        // lowest id.
        final String _query = "update study_plan set is_current = 1 where id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfClearCurrent = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // The where clause limits the write to rows that are currently 1. With no current plan, no
        // row changes.
        final String _query = "update study_plan set is_current = 0 where is_current = 1";
        return _query;
      }
    };
  }

  @Override
  public void insertPlan(final StudyPlan plan) {
    // Room's guard, which fails fast if this blocking call is made where a suspending transaction
    // is open.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // If the insert throws, setTransactionSuccessful is skipped, and endTransaction in the
      // finally block rolls the insert back.
      __insertionAdapterOfStudyPlan.insert(plan);
      __db.setTransactionSuccessful();
    } finally {
      // Ending the transaction in finally keeps begin and end paired even when the insert fails.
      // Without it, the database would stay inside the transaction.
      __db.endTransaction();
    }
  }

  @Override
  public void deletePlan(final StudyPlan plan) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle runs the DELETE bound with the plan's id and does not report how many rows were
      // removed.
      __deletionAdapterOfStudyPlan.handle(plan);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int countCurrentPlansById(final int fileId) {
    // The argument is compared with the plan's own id column. For example, 5 returns 1 if the row
    // with id 5 has is_current = 1, and 0 otherwise.
    final String _sql = "select count(*) from study_plan where id = ? and is_current = 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, fileId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      // count(*) gives one row even when nothing matches, so the 0 fallback only covers an empty
      // cursor.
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
  public StudyPlan getActivePlan() {
    // When several rows are current, ordering by id and limiting to 1 picks the lowest id. For
    // example, with current plans 3 and 8, plan 3 is returned.
    final String _sql = "select * from study_plan where is_current = 1 order by id limit 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // The query runs outside a transaction, with no cancellation signal.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Columns are found by name, and the lookup throws if one is missing. So a change to the
      // select list or to the table shows up here as an exception rather than as wrong data.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfGroupWordCount = CursorUtil.getColumnIndexOrThrow(_cursor, "group_word_count");
      final int _cursorIndexOfGroupCount = CursorUtil.getColumnIndexOrThrow(_cursor, "group_count");
      final int _cursorIndexOfWordCount = CursorUtil.getColumnIndexOrThrow(_cursor, "word_count");
      final int _cursorIndexOfRepeatCount = CursorUtil.getColumnIndexOrThrow(_cursor, "repeat_count");
      final int _cursorIndexOfFolderId = CursorUtil.getColumnIndexOrThrow(_cursor, "folder_id");
      final int _cursorIndexOfStudyFileId = CursorUtil.getColumnIndexOrThrow(_cursor, "study_file_id");
      final int _cursorIndexOfReviewFileId = CursorUtil.getColumnIndexOrThrow(_cursor, "review_file_id");
      final int _cursorIndexOfIsCurrent = CursorUtil.getColumnIndexOrThrow(_cursor, "is_current");
      final int _cursorIndexOfCoverImgJsonStr = CursorUtil.getColumnIndexOrThrow(_cursor, "cover_img");
      final StudyPlan _result;
      // With no current plan, the cursor is empty and the method returns null, so callers must
      // handle null.
      if (_cursor.moveToFirst()) {
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        final int _tmpGroupWordCount;
        _tmpGroupWordCount = _cursor.getInt(_cursorIndexOfGroupWordCount);
        final int _tmpGroupCount;
        _tmpGroupCount = _cursor.getInt(_cursorIndexOfGroupCount);
        final int _tmpWordCount;
        _tmpWordCount = _cursor.getInt(_cursorIndexOfWordCount);
        final int _tmpRepeatCount;
        _tmpRepeatCount = _cursor.getInt(_cursorIndexOfRepeatCount);
        final int _tmpFolderId;
        _tmpFolderId = _cursor.getInt(_cursorIndexOfFolderId);
        final int _tmpStudyFileId;
        _tmpStudyFileId = _cursor.getInt(_cursorIndexOfStudyFileId);
        final int _tmpReviewFileId;
        _tmpReviewFileId = _cursor.getInt(_cursorIndexOfReviewFileId);
        final boolean _tmpIsCurrent;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsCurrent);
        // Any nonzero integer counts as current, matching the 1 and 0 that the writers store.
        _tmpIsCurrent = _tmp != 0;
        final String _tmpCoverImgJsonStr;
        if (_cursor.isNull(_cursorIndexOfCoverImgJsonStr)) {
          _tmpCoverImgJsonStr = null;
        } else {
          _tmpCoverImgJsonStr = _cursor.getString(_cursorIndexOfCoverImgJsonStr);
        }
        _result = new StudyPlan(_tmpId,_tmpName,_tmpGroupWordCount,_tmpGroupCount,_tmpWordCount,_tmpRepeatCount,_tmpFolderId,_tmpStudyFileId,_tmpReviewFileId,_tmpIsCurrent,_tmpCoverImgJsonStr);
      } else {
        // The cursor and the pooled query are released in finally on both the null path and the
        // found path.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public void setCurrentPlan(final int id) {
    __db.assertNotSuspendingTransaction();
    // The shared statement is taken before the transaction and handed back in finally, so the next
    // caller can reuse the compiled UPDATE.
    final SupportSQLiteStatement _stmt = __preparedStmtOfSetCurrent.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, id);
    // An id that matches no row changes nothing, and the call still commits without error.
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Release comes after endTransaction, and it happens even if the update threw, so the shared
      // statement is never left held.
      __preparedStmtOfSetCurrent.release(_stmt);
    }
  }

  @Override
  public int countPlansById(final int id) {
    // Counts rows whose id equals the argument, with no condition on is_current. The result is 0
    // when no such plan exists.
    final String _sql = "select count(*) from study_plan where id = ?";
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
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public StudyPlan getPlanById(final int fileId) {
    // The single argument is compared with three columns. For example, 7 matches any plan whose
    // folder_id, study_file_id or review_file_id is 7. When several match, the plan with the
    // lowest id wins.
    final String _sql = "select * from study_plan where folder_id =? or study_file_id =? or review_file_id =? order by id limit 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    // The same value is bound to all three placeholders, in the order folder_id, study_file_id,
    // review_file_id.
    _statement.bindLong(_argIndex, fileId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, fileId);
    _argIndex = 3;
    _statement.bindLong(_argIndex, fileId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfGroupWordCount = CursorUtil.getColumnIndexOrThrow(_cursor, "group_word_count");
      final int _cursorIndexOfGroupCount = CursorUtil.getColumnIndexOrThrow(_cursor, "group_count");
      final int _cursorIndexOfWordCount = CursorUtil.getColumnIndexOrThrow(_cursor, "word_count");
      final int _cursorIndexOfRepeatCount = CursorUtil.getColumnIndexOrThrow(_cursor, "repeat_count");
      final int _cursorIndexOfFolderId = CursorUtil.getColumnIndexOrThrow(_cursor, "folder_id");
      final int _cursorIndexOfStudyFileId = CursorUtil.getColumnIndexOrThrow(_cursor, "study_file_id");
      final int _cursorIndexOfReviewFileId = CursorUtil.getColumnIndexOrThrow(_cursor, "review_file_id");
      final int _cursorIndexOfIsCurrent = CursorUtil.getColumnIndexOrThrow(_cursor, "is_current");
      final int _cursorIndexOfCoverImgJsonStr = CursorUtil.getColumnIndexOrThrow(_cursor, "cover_img");
      final StudyPlan _result;
      if (_cursor.moveToFirst()) {
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        final int _tmpGroupWordCount;
        _tmpGroupWordCount = _cursor.getInt(_cursorIndexOfGroupWordCount);
        final int _tmpGroupCount;
        _tmpGroupCount = _cursor.getInt(_cursorIndexOfGroupCount);
        final int _tmpWordCount;
        _tmpWordCount = _cursor.getInt(_cursorIndexOfWordCount);
        final int _tmpRepeatCount;
        _tmpRepeatCount = _cursor.getInt(_cursorIndexOfRepeatCount);
        final int _tmpFolderId;
        _tmpFolderId = _cursor.getInt(_cursorIndexOfFolderId);
        final int _tmpStudyFileId;
        _tmpStudyFileId = _cursor.getInt(_cursorIndexOfStudyFileId);
        final int _tmpReviewFileId;
        _tmpReviewFileId = _cursor.getInt(_cursorIndexOfReviewFileId);
        final boolean _tmpIsCurrent;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsCurrent);
        _tmpIsCurrent = _tmp != 0;
        final String _tmpCoverImgJsonStr;
        if (_cursor.isNull(_cursorIndexOfCoverImgJsonStr)) {
          _tmpCoverImgJsonStr = null;
        } else {
          _tmpCoverImgJsonStr = _cursor.getString(_cursorIndexOfCoverImgJsonStr);
        }
        // The constructor arguments must stay in this order, which is the order of the eleven
        // columns read above.
        _result = new StudyPlan(_tmpId,_tmpName,_tmpGroupWordCount,_tmpGroupCount,_tmpWordCount,_tmpRepeatCount,_tmpFolderId,_tmpStudyFileId,_tmpReviewFileId,_tmpIsCurrent,_tmpCoverImgJsonStr);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public LiveData<List<StudyPlan>> observeAllPlans() {
    // Plans with is_current = 1 sort before those with 0. The SQL sets no order among plans with
    // the same flag.
    final String _sql = "SELECT * FROM study_plan ORDER BY is_current DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Room re-runs the callable whenever study_plan changes while the LiveData is observed. false
    // means the query does not run inside a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[] {"study_plan"}, false, new Callable<List<StudyPlan>>() {
      @Override
      public List<StudyPlan> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfGroupWordCount = CursorUtil.getColumnIndexOrThrow(_cursor, "group_word_count");
          final int _cursorIndexOfGroupCount = CursorUtil.getColumnIndexOrThrow(_cursor, "group_count");
          final int _cursorIndexOfWordCount = CursorUtil.getColumnIndexOrThrow(_cursor, "word_count");
          final int _cursorIndexOfRepeatCount = CursorUtil.getColumnIndexOrThrow(_cursor, "repeat_count");
          final int _cursorIndexOfFolderId = CursorUtil.getColumnIndexOrThrow(_cursor, "folder_id");
          final int _cursorIndexOfStudyFileId = CursorUtil.getColumnIndexOrThrow(_cursor, "study_file_id");
          final int _cursorIndexOfReviewFileId = CursorUtil.getColumnIndexOrThrow(_cursor, "review_file_id");
          final int _cursorIndexOfIsCurrent = CursorUtil.getColumnIndexOrThrow(_cursor, "is_current");
          final int _cursorIndexOfCoverImgJsonStr = CursorUtil.getColumnIndexOrThrow(_cursor, "cover_img");
          // The list is presized to the row count. An empty table yields an empty list, not null.
          final List<StudyPlan> _result = new ArrayList<StudyPlan>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final StudyPlan _item;
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final int _tmpGroupWordCount;
            _tmpGroupWordCount = _cursor.getInt(_cursorIndexOfGroupWordCount);
            final int _tmpGroupCount;
            _tmpGroupCount = _cursor.getInt(_cursorIndexOfGroupCount);
            final int _tmpWordCount;
            _tmpWordCount = _cursor.getInt(_cursorIndexOfWordCount);
            final int _tmpRepeatCount;
            _tmpRepeatCount = _cursor.getInt(_cursorIndexOfRepeatCount);
            final int _tmpFolderId;
            _tmpFolderId = _cursor.getInt(_cursorIndexOfFolderId);
            final int _tmpStudyFileId;
            _tmpStudyFileId = _cursor.getInt(_cursorIndexOfStudyFileId);
            final int _tmpReviewFileId;
            _tmpReviewFileId = _cursor.getInt(_cursorIndexOfReviewFileId);
            final boolean _tmpIsCurrent;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsCurrent);
            _tmpIsCurrent = _tmp != 0;
            final String _tmpCoverImgJsonStr;
            if (_cursor.isNull(_cursorIndexOfCoverImgJsonStr)) {
              _tmpCoverImgJsonStr = null;
            } else {
              _tmpCoverImgJsonStr = _cursor.getString(_cursorIndexOfCoverImgJsonStr);
            }
            _item = new StudyPlan(_tmpId,_tmpName,_tmpGroupWordCount,_tmpGroupCount,_tmpWordCount,_tmpRepeatCount,_tmpFolderId,_tmpStudyFileId,_tmpReviewFileId,_tmpIsCurrent,_tmpCoverImgJsonStr);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // The pooled query is reused on every re-run, so it is returned only when the callable
        // object itself is finalized, not after each query.
        _statement.release();
      }
    });
  }

  @Override
  public LiveData<StudyPlan> observePlanById(final int fileId) {
    // This is the same three-column match as getPlanById, kept live. It emits null whenever no
    // plan refers to the given id.
    final String _sql = "select * from study_plan where folder_id =? or study_file_id =? or review_file_id =? order by id limit 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, fileId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, fileId);
    _argIndex = 3;
    _statement.bindLong(_argIndex, fileId);
    // The arguments are bound once, before the LiveData is built, and every re-run reuses them.
    return __db.getInvalidationTracker().createLiveData(new String[] {"study_plan"}, false, new Callable<StudyPlan>() {
      @Override
      public StudyPlan call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfGroupWordCount = CursorUtil.getColumnIndexOrThrow(_cursor, "group_word_count");
          final int _cursorIndexOfGroupCount = CursorUtil.getColumnIndexOrThrow(_cursor, "group_count");
          final int _cursorIndexOfWordCount = CursorUtil.getColumnIndexOrThrow(_cursor, "word_count");
          final int _cursorIndexOfRepeatCount = CursorUtil.getColumnIndexOrThrow(_cursor, "repeat_count");
          final int _cursorIndexOfFolderId = CursorUtil.getColumnIndexOrThrow(_cursor, "folder_id");
          final int _cursorIndexOfStudyFileId = CursorUtil.getColumnIndexOrThrow(_cursor, "study_file_id");
          final int _cursorIndexOfReviewFileId = CursorUtil.getColumnIndexOrThrow(_cursor, "review_file_id");
          final int _cursorIndexOfIsCurrent = CursorUtil.getColumnIndexOrThrow(_cursor, "is_current");
          final int _cursorIndexOfCoverImgJsonStr = CursorUtil.getColumnIndexOrThrow(_cursor, "cover_img");
          final StudyPlan _result;
          if (_cursor.moveToFirst()) {
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final int _tmpGroupWordCount;
            _tmpGroupWordCount = _cursor.getInt(_cursorIndexOfGroupWordCount);
            final int _tmpGroupCount;
            _tmpGroupCount = _cursor.getInt(_cursorIndexOfGroupCount);
            final int _tmpWordCount;
            _tmpWordCount = _cursor.getInt(_cursorIndexOfWordCount);
            final int _tmpRepeatCount;
            _tmpRepeatCount = _cursor.getInt(_cursorIndexOfRepeatCount);
            final int _tmpFolderId;
            _tmpFolderId = _cursor.getInt(_cursorIndexOfFolderId);
            final int _tmpStudyFileId;
            _tmpStudyFileId = _cursor.getInt(_cursorIndexOfStudyFileId);
            final int _tmpReviewFileId;
            _tmpReviewFileId = _cursor.getInt(_cursorIndexOfReviewFileId);
            final boolean _tmpIsCurrent;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsCurrent);
            _tmpIsCurrent = _tmp != 0;
            final String _tmpCoverImgJsonStr;
            if (_cursor.isNull(_cursorIndexOfCoverImgJsonStr)) {
              _tmpCoverImgJsonStr = null;
            } else {
              _tmpCoverImgJsonStr = _cursor.getString(_cursorIndexOfCoverImgJsonStr);
            }
            _result = new StudyPlan(_tmpId,_tmpName,_tmpGroupWordCount,_tmpGroupCount,_tmpWordCount,_tmpRepeatCount,_tmpFolderId,_tmpStudyFileId,_tmpReviewFileId,_tmpIsCurrent,_tmpCoverImgJsonStr);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public int countCurrentPlans() {
    // Gives the number of rows with the current flag raised. Because setCurrentPlan does not clear
    // other rows, this can be more than 1.
    final String _sql = "select count(*) from study_plan where is_current = 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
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
  public void clearCurrentPlan() {
    __db.assertNotSuspendingTransaction();
    // Unlike setCurrentPlan, this statement takes no argument, so nothing is bound before running
    // it.
    final SupportSQLiteStatement _stmt = __preparedStmtOfClearCurrent.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // The statement goes back to its pool after the transaction ends, even if the update failed.
      __preparedStmtOfClearCurrent.release(_stmt);
    }
  }

  @Override
  public LiveData<StudyPlan> observeActivePlan() {
    // This is the same lowest-id current plan as getActivePlan, delivered as LiveData. It emits
    // null while no plan is current.
    final String _sql = "select * from study_plan where is_current = 1 order by id limit 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Because only study_plan is watched, any insert, delete or flag change in that table triggers
    // a fresh query.
    return __db.getInvalidationTracker().createLiveData(new String[] {"study_plan"}, false, new Callable<StudyPlan>() {
      @Override
      public StudyPlan call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfGroupWordCount = CursorUtil.getColumnIndexOrThrow(_cursor, "group_word_count");
          final int _cursorIndexOfGroupCount = CursorUtil.getColumnIndexOrThrow(_cursor, "group_count");
          final int _cursorIndexOfWordCount = CursorUtil.getColumnIndexOrThrow(_cursor, "word_count");
          final int _cursorIndexOfRepeatCount = CursorUtil.getColumnIndexOrThrow(_cursor, "repeat_count");
          final int _cursorIndexOfFolderId = CursorUtil.getColumnIndexOrThrow(_cursor, "folder_id");
          final int _cursorIndexOfStudyFileId = CursorUtil.getColumnIndexOrThrow(_cursor, "study_file_id");
          final int _cursorIndexOfReviewFileId = CursorUtil.getColumnIndexOrThrow(_cursor, "review_file_id");
          final int _cursorIndexOfIsCurrent = CursorUtil.getColumnIndexOrThrow(_cursor, "is_current");
          final int _cursorIndexOfCoverImgJsonStr = CursorUtil.getColumnIndexOrThrow(_cursor, "cover_img");
          final StudyPlan _result;
          if (_cursor.moveToFirst()) {
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final int _tmpGroupWordCount;
            _tmpGroupWordCount = _cursor.getInt(_cursorIndexOfGroupWordCount);
            final int _tmpGroupCount;
            _tmpGroupCount = _cursor.getInt(_cursorIndexOfGroupCount);
            final int _tmpWordCount;
            _tmpWordCount = _cursor.getInt(_cursorIndexOfWordCount);
            final int _tmpRepeatCount;
            _tmpRepeatCount = _cursor.getInt(_cursorIndexOfRepeatCount);
            final int _tmpFolderId;
            _tmpFolderId = _cursor.getInt(_cursorIndexOfFolderId);
            final int _tmpStudyFileId;
            _tmpStudyFileId = _cursor.getInt(_cursorIndexOfStudyFileId);
            final int _tmpReviewFileId;
            _tmpReviewFileId = _cursor.getInt(_cursorIndexOfReviewFileId);
            final boolean _tmpIsCurrent;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsCurrent);
            _tmpIsCurrent = _tmp != 0;
            final String _tmpCoverImgJsonStr;
            if (_cursor.isNull(_cursorIndexOfCoverImgJsonStr)) {
              _tmpCoverImgJsonStr = null;
            } else {
              _tmpCoverImgJsonStr = _cursor.getString(_cursorIndexOfCoverImgJsonStr);
            }
            _result = new StudyPlan(_tmpId,_tmpName,_tmpGroupWordCount,_tmpGroupCount,_tmpWordCount,_tmpRepeatCount,_tmpFolderId,_tmpStudyFileId,_tmpReviewFileId,_tmpIsCurrent,_tmpCoverImgJsonStr);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public LiveData<StudyWord> observeStudyWords() {
    // The subquery takes the study_file_id of the lowest-id current plan, and ifnull maps a NULL
    // file id to 0. If no plan is current, the subquery is empty, so no word matches and the
    // LiveData emits null. Otherwise it emits the lowest-id unstudied word of that file.
    final String _sql = "select * from user_study_word where file_id in (select ifnull(study_file_id, 0) from study_plan where is_current = 1 order by id limit 1) and is_studied = 0 order by id limit 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The query depends on both tables, so both are watched. Marking a word studied or switching
    // the current plan each triggers a re-run.
    return __db.getInvalidationTracker().createLiveData(new String[] {"user_study_word","study_plan"}, false, new Callable<StudyWord>() {
      @Override
      public StudyWord call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfWord = CursorUtil.getColumnIndexOrThrow(_cursor, "word");
          final int _cursorIndexOfWordId = CursorUtil.getColumnIndexOrThrow(_cursor, "word_id");
          final int _cursorIndexOfFileId = CursorUtil.getColumnIndexOrThrow(_cursor, "file_id");
          final int _cursorIndexOfGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "group_id");
          final int _cursorIndexOfDay = CursorUtil.getColumnIndexOrThrow(_cursor, "day");
          final int _cursorIndexOfIsStudied = CursorUtil.getColumnIndexOrThrow(_cursor, "is_studied");
          final StudyWord _result;
          // At most one row comes back because of limit 1, and an empty result maps to null.
          if (_cursor.moveToFirst()) {
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final String _tmpWord;
            if (_cursor.isNull(_cursorIndexOfWord)) {
              _tmpWord = null;
            } else {
              _tmpWord = _cursor.getString(_cursorIndexOfWord);
            }
            final int _tmpWordId;
            _tmpWordId = _cursor.getInt(_cursorIndexOfWordId);
            final int _tmpFileId;
            _tmpFileId = _cursor.getInt(_cursorIndexOfFileId);
            final int _tmpGroupId;
            _tmpGroupId = _cursor.getInt(_cursorIndexOfGroupId);
            final int _tmpDay;
            _tmpDay = _cursor.getInt(_cursorIndexOfDay);
            final boolean _tmpIsStudied;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsStudied);
            // is_studied is read as nonzero means true. Given the where clause, any row returned
            // here has it at 0.
            _tmpIsStudied = _tmp != 0;
            _result = new StudyWord(_tmpId,_tmpWord,_tmpWordId,_tmpFileId,_tmpGroupId,_tmpDay,_tmpIsStudied);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // This releases the pooled query only when the callable is finalized, as in the other
        // observe methods.
        _statement.release();
      }
    });
  }
}
