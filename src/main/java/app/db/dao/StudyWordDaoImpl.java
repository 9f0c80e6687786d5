/*
 * Stores and queries words a user studies and reviews, using the user_study_word and
 * user_review_word tables of a RoomDatabase. The constructor builds two insertion adapters and
 * three reusable update or delete statements once, and the methods below share them. Each write
 * binds its parameters, runs inside a transaction and, for shared statements, returns the
 * statement in a finally block. Each read acquires a pooled query, binds its arguments, maps the
 * first cursor row, then closes the cursor and releases the query. Every method first asserts it
 * is not on the main thread, and boolean flags are stored as 1 or 0.
 */
package app.db.dao;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.util2.WordListConverter;

import com.melrizo.wordlist.data.bean.study.ReviewWord;
import com.melrizo.wordlist.data.bean.study.StudyWord;

import java.util.List;

@SuppressWarnings("unchecked")
public final class StudyWordDaoImpl implements StudyWordDao {
    /**
     * Database that every statement and query runs against; its beginTransaction and
     * endTransaction calls wrap each write below.
     */
    public final RoomDatabase database;

    public final EntityInsertionAdapter<StudyWord> studyWordInsertAdapter;

    /**
     * Turns a ReviewWord's test type into the string stored in test_type; in the code shown, only
     * the review-word adapter uses it.
     */
    public final WordListConverter converter = new WordListConverter();

    public final EntityInsertionAdapter<ReviewWord> reviewWordInsertAdapter;

    /**
     * Reused statement that sets is_studied = 1 on rows matching all four of file, day, group and
     * word id; updateStudyStatus binds it.
     */
    public final SharedSQLiteStatement markStudiedByIdsStatement;

    /**
     * Reused statement that sets is_studied = 1 on rows matching file, word id and the exact word
     * text; updateWordText binds it.
     */
    public final SharedSQLiteStatement markStudiedByWordStatement;

    /**
     * Reused statement that removes every user_study_word row of one file; deleteWordsByFileId
     * binds it.
     */
    public final SharedSQLiteStatement deleteByFileStatement;

    public StudyWordDaoImpl(RoomDatabase __db) {
        this.database = __db;
        this.studyWordInsertAdapter = new EntityInsertionAdapter<StudyWord>(__db) {
            @Override
            public String createQuery() {
                // With OR ABORT, a constraint conflict makes the insert throw instead of skipping
                // the row. nullif(?, 0) turns an id of 0 into NULL, so an entity with id 0 is
                // inserted with a NULL id rather than 0.
                return "INSERT OR ABORT INTO `user_study_word` (`id`,`word`,`word_id`,`file_id`,`group_id`,`day`,`is_studied`) VALUES (nullif(?, 0),?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, StudyWord value) {
                // Bind indexes 1 to 7 follow the column order in the INSERT above, so the two must
                // change together.
                stmt.bindLong(1, value.getId());
                // A null word is bound as SQL NULL because bindString does not accept null.
                if (value.getWord() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.getWord());
                }
                stmt.bindLong(3, value.getWordId());
                stmt.bindLong(4, value.getFileId());
                stmt.bindLong(5, value.getGroupId());
                stmt.bindLong(6, value.getDay());
                final int _tmp;
                // Stored as 1 or 0; getStudyWord reads any non-zero value back as true.
                _tmp = value.isStudied() ? 1 : 0;
                stmt.bindLong(7, _tmp);
            }
        };
        this.reviewWordInsertAdapter = new EntityInsertionAdapter<ReviewWord>(__db) {
            @Override
            public String createQuery() {
                // Uses the same abort-on-conflict and id-0-to-NULL rules as the study-word insert.
                return "INSERT OR ABORT INTO `user_review_word` (`id`,`word`,`word_id`,`file_id`,`time`,`test_type`,`test_result`) VALUES (nullif(?, 0),?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, ReviewWord value) {
                stmt.bindLong(1, value.getId());
                if (value.getWord() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.getWord());
                }
                stmt.bindLong(3, value.getWordId());
                stmt.bindLong(4, value.getFileId());
                stmt.bindLong(5, value.getTime());
                final String _tmp;
                // If the converter returns null for the test type, the column is bound as NULL.
                _tmp = converter.toTestType(value.getTestType());
                if (_tmp == null) {
                    stmt.bindNull(6);
                } else {
                    stmt.bindString(6, _tmp);
                }
                final int _tmp_1;
                _tmp_1 = value.isTestResult() ? 1 : 0;
                stmt.bindLong(7, _tmp_1);
            }
        };
        this.markStudiedByIdsStatement = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                return "UPDATE user_study_word SET is_studied = 1 WHERE file_id = ? AND day = ? AND group_id = ? AND word_id = ?";
            }
        };
        this.markStudiedByWordStatement = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                // Because the word is compared with =, a null word binds NULL, and NULL never
                // equals anything in SQL, so that call updates no row.
                return "update user_study_word set is_studied = 1 where file_id = ? and word_id = ? and word = ?";
            }
        };
        this.deleteByFileStatement = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                return "delete from user_study_word where file_id = ?";
            }
        };
    }

    @Override
    public void insertStudyWords(final List<StudyWord> words) {
        this.database.assertNotMainThread();
        // The whole list is inserted in one transaction; if any row aborts, the exception skips
        // setTransactionSuccessful and endTransaction rolls back every row of the batch.
        this.database.beginTransaction();
        try {
            this.studyWordInsertAdapter.insert(words);
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }

    @Override
    public void insertReviewWord(ReviewWord word) {
        this.database.assertNotMainThread();
        this.database.beginTransaction();
        try {
            this.reviewWordInsertAdapter.insert(word);
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }

    @Override
    public void updateStudyStatus(int fileId, int day, int groupId, int wordId) {
        this.database.assertNotMainThread();
        // acquire hands out the shared compiled statement; the release in the finally block
        // returns it even when the update throws.
        final SupportSQLiteStatement _stmt = this.markStudiedByIdsStatement.acquire();
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, fileId);
        _argIndex = 2;
        _stmt.bindLong(_argIndex, day);
        _argIndex = 3;
        _stmt.bindLong(_argIndex, groupId);
        _argIndex = 4;
        _stmt.bindLong(_argIndex, wordId);
        this.database.beginTransaction();
        try {
            // The affected-row count is discarded, so matching zero rows is silent and not an
            // error.
            _stmt.executeUpdateDelete();
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
            this.markStudiedByIdsStatement.release(_stmt);
        }
    }

    @Override
    public void updateWordText(int fileId, int wordId, String word) {
        this.database.assertNotMainThread();
        final SupportSQLiteStatement _stmt = this.markStudiedByWordStatement.acquire();
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, fileId);
        _argIndex = 2;
        _stmt.bindLong(_argIndex, wordId);
        _argIndex = 3;
        // A null word is bound as NULL, which the WHERE clause can never match.
        if (word == null) {
            _stmt.bindNull(_argIndex);
        } else {
            _stmt.bindString(_argIndex, word);
        }
        this.database.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
            this.markStudiedByWordStatement.release(_stmt);
        }
    }

    @Override
    public void deleteWordsByFileId(int fileId) {
        this.database.assertNotMainThread();
        final SupportSQLiteStatement _stmt = this.deleteByFileStatement.acquire();
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, fileId);
        this.database.beginTransaction();
        try {
            // Deletes every study row of the file; a file with no rows simply deletes nothing.
            _stmt.executeUpdateDelete();
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
            this.deleteByFileStatement.release(_stmt);
        }
    }

    @Override
    public StudyWord getStudyWord(int fileId) {
        // Picks the file's unstudied row with the smallest id; for example, with rows id 3
        // (studied), 5 and 7 (both unstudied), it returns id 5.
        final String _sql = "select * from user_study_word where file_id =? and is_studied = 0 order by id limit 1";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, fileId);
        this.database.assertNotMainThread();
        final Cursor _cursor = DBUtil.query(this.database, _statement, false, null);
        try {
            // Column indexes are looked up by name, and a missing column throws here before any
            // row is read.
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfWord = CursorUtil.getColumnIndexOrThrow(_cursor, "word");
            final int _cursorIndexOfWordId = CursorUtil.getColumnIndexOrThrow(_cursor, "word_id");
            final int _cursorIndexOfFileId = CursorUtil.getColumnIndexOrThrow(_cursor, "file_id");
            final int _cursorIndexOfGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "group_id");
            final int _cursorIndexOfDay = CursorUtil.getColumnIndexOrThrow(_cursor, "day");
            final int _cursorIndexOfIsStudied = CursorUtil.getColumnIndexOrThrow(_cursor, "is_studied");
            final StudyWord _result;
            // With no unstudied row the cursor is empty and the method returns null.
            if (_cursor.moveToFirst()) {
                final int _tmpId;
                _tmpId = _cursor.getInt(_cursorIndexOfId);
                final String _tmpWord;
                // A NULL word column maps to a null word on the entity.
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
                _tmpIsStudied = _tmp != 0;
                _result = new StudyWord(_tmpId,_tmpWord,_tmpWordId,_tmpFileId,_tmpGroupId,_tmpDay,_tmpIsStudied);
            } else {
                _result = null;
            }
            return _result;
        } finally {
            // Both the cursor and the pooled query are given back even if mapping throws.
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public int countStudiedWords(int fileId, int groupId, int day) {
        // Counts every row for the file, group and day whatever its is_studied value;
        // count(word_id) skips rows whose word_id is NULL.
        final String _sql = "select count(word_id) from user_study_word where file_id = ? and group_id = ? and day = ?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, fileId);
        _argIndex = 2;
        _statement.bindLong(_argIndex, groupId);
        _argIndex = 3;
        _statement.bindLong(_argIndex, day);
        this.database.assertNotMainThread();
        final Cursor _cursor = DBUtil.query(this.database, _statement, false, null);
        try {
            final int _result;
            // A count query always yields one row, so the 0 branch is only a fallback.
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
    public int countUnstudiedWords(int fileId) {
        // Counts the file's rows with is_studied = 1, so a word_id that appears in several such
        // rows is counted once per row.
        final String _sql = "select count(word_id) from user_study_word where file_id = ? and is_studied = 1";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, fileId);
        this.database.assertNotMainThread();
        final Cursor _cursor = DBUtil.query(this.database, _statement, false, null);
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
    public int countRemainingWords(int fileId) {
        // Counts each unstudied word_id once; for example, unstudied rows with word_id 4, 4 and 9
        // give 2, where count(word_id) would give 3.
        final String _sql = "select count(distinct word_id) from user_study_word where file_id = ? and is_studied = 0";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, fileId);
        this.database.assertNotMainThread();
        final Cursor _cursor = DBUtil.query(this.database, _statement, false, null);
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
    public int countReviewWords(int fileId, int groupId, int day) {
        // Unlike countStudiedWords, this adds is_studied = 0, so only unstudied rows of the file,
        // group and day are counted.
        final String _sql = "select count(word_id) from user_study_word where file_id = ? and group_id = ? and day = ? and is_studied = 0";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, fileId);
        _argIndex = 2;
        _statement.bindLong(_argIndex, groupId);
        _argIndex = 3;
        _statement.bindLong(_argIndex, day);
        this.database.assertNotMainThread();
        final Cursor _cursor = DBUtil.query(this.database, _statement, false, null);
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
    public int countWordsByGroup(int fileId) {
        // Counts distinct word_ids among the file's rows with is_studied = 1; rows with word_id 4,
        // 4 and 9 give 2.
        final String _sql = "select count(distinct word_id) from user_study_word where file_id = ? and is_studied = 1";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, fileId);
        this.database.assertNotMainThread();
        final Cursor _cursor = DBUtil.query(this.database, _statement, false, null);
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
}
