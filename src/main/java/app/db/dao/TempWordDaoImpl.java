/*
 * Implements TempWordDao over the temp_word table of a RoomDatabase. The constructor prepares one
 * insertion adapter and one reusable delete statement. Both methods assert they are off the main
 * thread and run inside a transaction. clearTempWords also returns its shared statement in a
 * finally block.
 */
package app.db.dao;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.melrizo.wordlist.data.bean.dict.other.TempWord;

import java.util.List;

@SuppressWarnings("unchecked")
public final class TempWordDaoImpl implements TempWordDao {
    public final RoomDatabase database;

    public final EntityInsertionAdapter<TempWord> tempWordInsertAdapter;

    public final SharedSQLiteStatement clearTempWordsStatement;

    public TempWordDaoImpl(RoomDatabase __db) {
        this.database = __db;
        this.tempWordInsertAdapter = new EntityInsertionAdapter<TempWord>(__db) {
            @Override
            public String createQuery() {
                // With OR IGNORE, a row that breaks a constraint is skipped silently while the
                // others go in; nullif(?, 0) stores an id of 0 as NULL.
                return "INSERT OR IGNORE INTO `temp_word` (`id`,`word`) VALUES (nullif(?, 0),?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, TempWord value) {
                stmt.bindLong(1, value.getId());
                // A null word is bound as SQL NULL, because bindString does not accept null.
                if (value.getWord() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.getWord());
                }
            }
        };
        this.clearTempWordsStatement = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                // Has no WHERE clause, so it empties the whole temp_word table.
                return "delete from temp_word";
            }
        };
    }

    @Override
    public void insertTempWords(final List<TempWord> tempWords) {
        this.database.assertNotMainThread();
        this.database.beginTransaction();
        try {
            // The whole list goes in under one transaction; ignored conflicts do not stop it, but
            // any other exception skips setTransactionSuccessful and rolls back the batch.
            this.tempWordInsertAdapter.insert(tempWords);
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }

    @Override
    public void clearTempWords() {
        this.database.assertNotMainThread();
        final SupportSQLiteStatement _stmt = this.clearTempWordsStatement.acquire();
        this.database.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
            this.clearTempWordsStatement.release(_stmt);
        }
    }
}
