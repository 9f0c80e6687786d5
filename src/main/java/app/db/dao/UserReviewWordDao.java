/*
 * Counts a word's reviews within a file, reads review times, and clears a file's reviews.
 */
package app.db.dao;

import java.util.List;

public interface UserReviewWordDao {
    int countByWord(int fileId, int wordId);

    int countCorrectByWord(int fileId, int wordId);

    List<Long> getTimes(int fileId);

    void deleteByFileId(int fileId);
}
