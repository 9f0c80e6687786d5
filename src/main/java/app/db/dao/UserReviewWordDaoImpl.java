/*
 * Answers review statistics from user_review_word with one-shot queries scoped by file_id. Each
 * read acquires a pooled RoomSQLiteQuery, binds it, and reads through a cursor. It releases the
 * query only after closing the cursor. Deletes go through one cached statement wrapped in its own
 * transaction.
 */
package app.db.dao;

import android.database.Cursor;

import androidx.sqlite.db.SupportSQLiteStatement;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.DBUtil;

import java.util.ArrayList;
import java.util.List;

public final class UserReviewWordDaoImpl implements UserReviewWordDao {
    public final RoomDatabase database;
    /**
     * Created once in the constructor and reused for every deleteByFileId call, so its SQL is
     * compiled only once.
     */
    public final SharedSQLiteStatement deleteStatement;

    public UserReviewWordDaoImpl(RoomDatabase database) {
        this.database = database;
        this.deleteStatement = new SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                return "delete from user_review_word where file_id = ?";
            }
        };
    }

    @Override
    public int countByWord(int fileId, int wordId) {
        // The 2 is the number of placeholders to bind. The bind indexes start at 1 and follow the
        // order of the placeholders in the SQL.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("select count(word_id) from user_review_word where file_id = ? and word_id = ?", 2);
        query.bindLong(1, fileId);
        query.bindLong(2, wordId);
        this.database.assertNotSuspendingTransaction();
        int count = 0;
        Cursor cursor = DBUtil.query(this.database, query, false, null);
        try {
            // A count query always returns one row, so the 0 default applies only if the cursor
            // turns out to be empty.
            if (cursor.moveToFirst()) {
                count = cursor.getInt(0);
            }
            return count;
        } finally {
            cursor.close();
            query.release();
        }
    }

    @Override // app.db.dao.UserReviewWordDao
    public int countCorrectByWord(int fileId, int wordId) {
        // Same query as countByWord with test_result = 1 added. For example, 5 reviews of which 3
        // have test_result 1 give 5 there and 3 here.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("select count(word_id) from user_review_word where file_id = ? and word_id = ? and test_result = 1", 2);
        query.bindLong(1, fileId);
        query.bindLong(2, wordId);
        this.database.assertNotSuspendingTransaction();
        int count = 0;
        Cursor cursor = DBUtil.query(this.database, query, false, null);
        try {
            if (cursor.moveToFirst()) {
                count = cursor.getInt(0);
            }
            return count;
        } finally {
            cursor.close();
            query.release();
        }
    }

    @Override // app.db.dao.UserReviewWordDao
    public List<Long> getTimes(int fileId) {
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("select time from user_review_word where file_id = ?", 1);
        query.bindLong(1, fileId);
        this.database.assertNotSuspendingTransaction();
        Cursor cursor = DBUtil.query(this.database, query, false, null);
        try {
            ArrayList arrayList = new ArrayList(cursor.getCount());
            while (cursor.moveToNext()) {
                // Rows with a null time stay in the list as null entries rather than being
                // skipped, so the list size equals the number of matching rows.
                arrayList.add(cursor.isNull(0) ? null : Long.valueOf(cursor.getLong(0)));
            }
            return arrayList;
        } finally {
            cursor.close();
            query.release();
        }
    }

    @Override // app.db.dao.UserReviewWordDao
    public void deleteByFileId(int fileId) {
        // Checks first that no suspending transaction is open, then binds the file id and runs the
        // delete inside a transaction. The finally block ends the transaction before handing the
        // statement back, whether the delete succeeded or threw.
        this.database.assertNotSuspendingTransaction();
        SupportSQLiteStatement statement = this.deleteStatement.acquire();
        statement.bindLong(1, fileId);
        this.database.beginTransaction();
        try {
            statement.executeUpdateDelete();
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
            // mark the cached statement as free again
            this.deleteStatement.release(statement);
        }
    }
}
