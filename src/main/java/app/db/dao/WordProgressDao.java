package app.db.dao;

/**
 * The order of a word's phrases in word_phrases.
 */
public interface WordProgressDao {
    void updateOrder(int phraseId, int wordId, int orderId);
}
