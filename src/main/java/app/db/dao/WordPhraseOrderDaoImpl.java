/*
 * Sets the display order of one phrase for one word in word_phrases. It uses a single cached
 * update statement that runs inside its own transaction.
 */
package app.db.dao;

import androidx.sqlite.db.SupportSQLiteStatement;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class WordPhraseOrderDaoImpl implements WordPhraseOrderDao {
    public final RoomDatabase database;
    public final SharedSQLiteStatement updateStatement;

    public WordPhraseOrderDaoImpl(RoomDatabase database) {
        this.database = database;
        this.updateStatement = new SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                return "update word_phrases set order_id = ? where word_id = ? and phrase_id = ?";
            }
        };
    }

    @Override // app.db.dao.WordPhraseOrderDao
    public void updateOrder(int phraseId, int wordId, int orderId) {
        this.database.assertNotSuspendingTransaction();
        SupportSQLiteStatement statement = this.updateStatement.acquire();
        statement.bindLong(1, orderId);
        statement.bindLong(2, wordId);
        statement.bindLong(3, phraseId);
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
}
