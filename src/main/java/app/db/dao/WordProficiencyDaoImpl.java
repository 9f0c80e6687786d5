package app.db.dao;

import android.database.Cursor;

import androidx.sqlite.db.SupportSQLiteStatement;

import c.t.h_2;
import c.v.f_2;
import c.v.m_2;
import c.v.p;
import c.v.s.b_2;

import com.melrizo.wordlist.data.bean.study.WordProficiency;

import java.util.List;

public final class WordProficiencyDaoImpl implements WordProficiencyDao {
    public final c.v.k_2 database;
    public final f_2<WordProficiency> insertionAdapter;
    public final p updateStatement;

    public WordProficiencyDaoImpl(c.v.k_2 database) {
        this.database = database;
        this.insertionAdapter = new c.v.f_2<WordProficiency>(database) {
            @Override
            public void e(SupportSQLiteStatement supportSQLiteStatement, WordProficiency wordProficiency) {
                // Bind positions 1 to 6 must match the INSERT column list, where next_due_time
                // comes before easiness.
                supportSQLiteStatement.bindLong(1, wordProficiency.getId());
                if (wordProficiency.getWord() == null) {
                    supportSQLiteStatement.bindNull(2);
                } else {
                    supportSQLiteStatement.bindString(2, wordProficiency.getWord());
                }
                supportSQLiteStatement.bindLong(3, wordProficiency.getWordId());
                supportSQLiteStatement.bindLong(4, wordProficiency.getConsequentCorrectTimes());
                supportSQLiteStatement.bindLong(5, wordProficiency.getNextDueTime());
                supportSQLiteStatement.bindDouble(6, wordProficiency.getEasiness());
            }

            @Override // c.v.p
            public String c() {
                // nullif(?, 0) stores an id of 0 as NULL rather than 0, which lets an integer
                // primary key pick a fresh value. OR IGNORE skips a row that breaks a constraint
                // instead of failing the statement.
                return "INSERT OR IGNORE INTO `word_proficiency` (`id`,`word`,`word_id`,`consequent_correct_times`,`next_due_time`,`easiness`) VALUES (nullif(?, 0),?,?,?,?,?)";
            }
        };
        this.updateStatement = new p(database) {
            @Override
            public String c() {
                return "update word_proficiency set consequent_correct_times = ?,easiness = ?,next_due_time = ? where word_id = ?";
            }
        };
    }

    /**
     * Returns the first row with this word_id, or null when there is none. Columns are found by
     * name, so the table's column order does not matter.
     */
    @Override // app.db.dao.WordProficiencyDao
    public WordProficiency getByWordId(int wordId) {
        m_2 query = m_2.f("select * from word_proficiency where word_id = ?", 1);
        query.bindLong(1, wordId);
        this.database.b();
        WordProficiency wordProficiency = null;
        Cursor cursor = b_2.a(this.database, query, false, null);
        try {
            int idIndex = h_2.i(cursor, "id");
            int wordIndex = h_2.i(cursor, "word");
            int wordIdIndex = h_2.i(cursor, "word_id");
            int correctTimesIndex = h_2.i(cursor, "consequent_correct_times");
            int nextDueTimeIndex = h_2.i(cursor, "next_due_time");
            int easinessIndex = h_2.i(cursor, "easiness");
            if (cursor.moveToFirst()) {
                wordProficiency = new WordProficiency(cursor.getInt(idIndex), cursor.isNull(wordIndex) ? null : cursor.getString(wordIndex), cursor.getInt(wordIdIndex), cursor.getInt(correctTimesIndex), cursor.getLong(nextDueTimeIndex), cursor.getDouble(easinessIndex));
            }
            return wordProficiency;
        } finally {
            cursor.close();
            query.g();
        }
    }

    /**
     * Every row with this word_id is overwritten. With no match, nothing is written and no error
     * is raised.
     */
    @Override // app.db.dao.WordProficiencyDao
    public void updateProficiency(int wordId, int consequentCorrectTimes, double easiness, long nextDueTime) {
        this.database.b();
        SupportSQLiteStatement statement = this.updateStatement.a();
        // Bind order follows the SQL: the three new values come first and wordId last, as the
        // WHERE value.
        statement.bindLong(1, consequentCorrectTimes);
        statement.bindDouble(2, easiness);
        statement.bindLong(3, nextDueTime);
        statement.bindLong(4, wordId);
        this.database.c();
        try {
            statement.executeUpdateDelete();
            this.database.o();
        } finally {
            this.database.f();
            // mark the cached statement as free again
            if (statement == this.updateStatement.c) {
                this.updateStatement.a.set(false);
            }
        }
    }

    /**
     * Rows that hit a constraint are skipped by INSERT OR IGNORE, so the rest of the list is still
     * inserted.
     */
    @Override // app.db.dao.WordProficiencyDao
    public void insertAll(List<WordProficiency> list) {
        this.database.b();
        this.database.c();
        try {
            this.insertionAdapter.f(list);
            this.database.o();
        } finally {
            this.database.f();
        }
    }
}
