package app.db.dao;

import android.database.Cursor;

import androidx.sqlite.db.SupportSQLiteStatement;

import c.v.k_2;
import c.v.m_2;
import c.v.p;
import c.v.s.b_2;

import java.util.ArrayList;
import java.util.List;

public final class UserReviewWordDaoImpl implements UserReviewWordDao {
    public final k_2 database;
    public final p deleteStatement;

    public UserReviewWordDaoImpl(k_2 database) {
        this.database = database;
        this.deleteStatement = new p(database) {
            @Override
            public String c() {
                return "delete from user_review_word where file_id = ?";
            }
        };
    }

    @Override
    public int countByWord(int fileId, int wordId) {
        // A count query always yields one row. The 0 default only applies if the cursor has no row
        // at all.
        m_2 query = m_2.f("select count(word_id) from user_review_word where file_id = ? and word_id = ?", 2);
        query.bindLong(1, fileId);
        query.bindLong(2, wordId);
        this.database.b();
        int count = 0;
        Cursor cursor = b_2.a(this.database, query, false, null);
        try {
            if (cursor.moveToFirst()) {
                count = cursor.getInt(0);
            }
            return count;
        } finally {
            cursor.close();
            query.g();
        }
    }

    @Override // app.db.dao.UserReviewWordDao
    public int countCorrectByWord(int fileId, int wordId) {
        // Only rows with test_result = 1 are counted as correct. Any other value, including NULL,
        // is left out.
        m_2 query = m_2.f("select count(word_id) from user_review_word where file_id = ? and word_id = ? and test_result = 1", 2);
        query.bindLong(1, fileId);
        query.bindLong(2, wordId);
        this.database.b();
        int count = 0;
        Cursor cursor = b_2.a(this.database, query, false, null);
        try {
            if (cursor.moveToFirst()) {
                count = cursor.getInt(0);
            }
            return count;
        } finally {
            cursor.close();
            query.g();
        }
    }

    @Override // app.db.dao.UserReviewWordDao
    public List<Long> getTimes(int fileId) {
        m_2 query = m_2.f("select time from user_review_word where file_id = ?", 1);
        query.bindLong(1, fileId);
        this.database.b();
        Cursor cursor = b_2.a(this.database, query, false, null);
        try {
            ArrayList arrayList = new ArrayList(cursor.getCount());
            while (cursor.moveToNext()) {
                // A NULL time is kept as a null entry, so the list has one entry per row and
                // callers must handle null.
                arrayList.add(cursor.isNull(0) ? null : Long.valueOf(cursor.getLong(0)));
            }
            return arrayList;
        } finally {
            cursor.close();
            query.g();
        }
    }

    /**
     * Deletes every review row of the file. With no such rows it succeeds and deletes nothing.
     */
    @Override // app.db.dao.UserReviewWordDao
    public void deleteByFileId(int fileId) {
        this.database.b();
        SupportSQLiteStatement statement = this.deleteStatement.a();
        statement.bindLong(1, fileId);
        this.database.c();
        try {
            statement.executeUpdateDelete();
            this.database.o();
        } finally {
            this.database.f();
            // mark the cached statement as free again
            if (statement == this.deleteStatement.c) {
                this.deleteStatement.a.set(false);
            }
        }
    }
}
