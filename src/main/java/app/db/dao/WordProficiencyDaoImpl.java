/*
 * Stores per-word study progress in word_proficiency. Batch inserts go through an
 * EntityInsertionAdapter, the update goes through a cached shared statement, and getByWordId reads
 * a single row back. Writes each run in their own transaction. Reads use strict column lookup, so
 * a schema missing any expected column fails at once.
 */
package app.db.dao;

import android.database.Cursor;

import androidx.sqlite.db.SupportSQLiteStatement;

import androidx.room.util.CursorUtil;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.DBUtil;

import com.melrizo.wordlist.data.bean.study.WordProficiency;

import java.util.List;

public final class WordProficiencyDaoImpl implements WordProficiencyDao {
    public final androidx.room.RoomDatabase database;
    /**
     * Binds one WordProficiency per execution of the insert SQL. Its placeholder order must match
     * the column list in createQuery.
     */
    public final EntityInsertionAdapter<WordProficiency> insertionAdapter;
    public final SharedSQLiteStatement updateStatement;

    public WordProficiencyDaoImpl(androidx.room.RoomDatabase database) {
        this.database = database;
        this.insertionAdapter = new EntityInsertionAdapter<WordProficiency>(database) {
            @Override
            public void bind(SupportSQLiteStatement supportSQLiteStatement, WordProficiency wordProficiency) {
                supportSQLiteStatement.bindLong(1, wordProficiency.getId());
                if (wordProficiency.getWord() == null) {
                    supportSQLiteStatement.bindNull(2);
                } else {
                    supportSQLiteStatement.bindString(2, wordProficiency.getWord());
                }
                supportSQLiteStatement.bindLong(3, wordProficiency.getWordId());
                supportSQLiteStatement.bindLong(4, wordProficiency.getConsequentCorrectTimes());
                // Placeholder 5 is next_due_time and 6 is easiness, following the insert column
                // list. The update statement uses a different order, with easiness at 2 and
                // next_due_time at 3.
                supportSQLiteStatement.bindLong(5, wordProficiency.getNextDueTime());
                supportSQLiteStatement.bindDouble(6, wordProficiency.getEasiness());
            }

            @Override // androidx.room.SharedSQLiteStatement
            public String createQuery() {
                // nullif turns an id of 0 into NULL. OR IGNORE skips any row that breaks a
                // constraint without aborting the rest of the batch.
                return "INSERT OR IGNORE INTO `word_proficiency` (`id`,`word`,`word_id`,`consequent_correct_times`,`next_due_time`,`easiness`) VALUES (nullif(?, 0),?,?,?,?,?)";
            }
        };
        this.updateStatement = new SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                return "update word_proficiency set consequent_correct_times = ?,easiness = ?,next_due_time = ? where word_id = ?";
            }
        };
    }

    @Override // app.db.dao.WordProficiencyDao
    public WordProficiency getByWordId(int wordId) {
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("select * from word_proficiency where word_id = ?", 1);
        query.bindLong(1, wordId);
        this.database.assertNotSuspendingTransaction();
        WordProficiency wordProficiency = null;
        Cursor cursor = DBUtil.query(this.database, query, false, null);
        try {
            // These lookups throw if a column is absent, unlike the lenient lookup in
            // IrregularChangeDaoImpl.
            int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            int wordIndex = CursorUtil.getColumnIndexOrThrow(cursor, "word");
            int wordIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "word_id");
            int correctTimesIndex = CursorUtil.getColumnIndexOrThrow(cursor, "consequent_correct_times");
            int nextDueTimeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "next_due_time");
            int easinessIndex = CursorUtil.getColumnIndexOrThrow(cursor, "easiness");
            // Only the first matching row is read. If no row exists for the word id, the method
            // returns null.
            if (cursor.moveToFirst()) {
                wordProficiency = new WordProficiency(cursor.getInt(idIndex), cursor.isNull(wordIndex) ? null : cursor.getString(wordIndex), cursor.getInt(wordIdIndex), cursor.getInt(correctTimesIndex), cursor.getLong(nextDueTimeIndex), cursor.getDouble(easinessIndex));
            }
            return wordProficiency;
        } finally {
            cursor.close();
            query.release();
        }
    }

    @Override // app.db.dao.WordProficiencyDao
    public void updateProficiency(int wordId, int consequentCorrectTimes, double easiness, long nextDueTime) {
        this.database.assertNotSuspendingTransaction();
        SupportSQLiteStatement statement = this.updateStatement.acquire();
        // Bound in SQL placeholder order, so the word id goes last, at index 4, even though it is
        // the first parameter. If no row has the word id, the update changes nothing.
        statement.bindLong(1, consequentCorrectTimes);
        statement.bindDouble(2, easiness);
        statement.bindLong(3, nextDueTime);
        statement.bindLong(4, wordId);
        this.database.beginTransaction();
        try {
            statement.executeUpdateDelete();
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
            // mark the cached statement as free again
            this.updateStatement.release(statement);
        }
    }

    @Override // app.db.dao.WordProficiencyDao
    public void insertAll(List<WordProficiency> list) {
        // One transaction covers the whole list, so either every row is applied or, if an
        // exception escapes, none are. Rows skipped by OR IGNORE do not cause a rollback.
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();
        try {
            this.insertionAdapter.insert(list);
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }
}
