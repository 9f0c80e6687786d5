package app.db.dao;

/**
 * The order of a word's phrases in word_phrases.
 */
public interface WordPhraseOrderDao {
    void updateOrder(int phraseId, int wordId, int orderId);
}
