package app.db.dao;

import androidx.sqlite.db.SupportSQLiteStatement;

import c.v.k_2;
import c.v.p;

public final class WordPhraseOrderDaoImpl implements WordPhraseOrderDao {
    public final k_2 database;
    public final p updateStatement;

    public WordPhraseOrderDaoImpl(k_2 database) {
        this.database = database;
        this.updateStatement = new p(database) {
            @Override
            public String c() {
                return "update word_phrases set order_id = ? where word_id = ? and phrase_id = ?";
            }
        };
    }

    /**
     * Sets order_id on the word_phrases row matching both ids. If no row matches, nothing changes
     * and no error is raised.
     */
    @Override // app.db.dao.WordPhraseOrderDao
    public void updateOrder(int phraseId, int wordId, int orderId) {
        this.database.b();
        SupportSQLiteStatement statement = this.updateStatement.a();
        // Bind positions follow the placeholders in the SQL, so orderId goes first even though
        // phraseId is the first method parameter.
        statement.bindLong(1, orderId);
        statement.bindLong(2, wordId);
        statement.bindLong(3, phraseId);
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
}
