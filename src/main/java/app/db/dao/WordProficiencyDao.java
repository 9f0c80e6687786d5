/*
 * Reads, updates and bulk-inserts per-word study progress records.
 */
package app.db.dao;

import com.melrizo.wordlist.data.bean.study.WordProficiency;

import java.util.List;

public interface WordProficiencyDao {
    WordProficiency getByWordId(int wordId);

    void updateProficiency(int wordId, int consequentCorrectTimes, double easiness, long nextDueTime);

    void insertAll(List<WordProficiency> wordProficiencyList);
}
