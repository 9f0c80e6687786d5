/*
 * Declares the study-word operations as a contract with no behaviour of its own; each takes file,
 * group, day or word ids as plain ints, and the count methods return int.
 */
package app.db.dao;

import com.melrizo.wordlist.data.bean.study.ReviewWord;
import com.melrizo.wordlist.data.bean.study.StudyWord;

import java.util.List;

public interface StudyWordDao {
    void insertStudyWords(List<StudyWord> words);

    int countStudiedWords(int fileId, int groupId, int day);

    int countRemainingWords(int fileId);

    void updateStudyStatus(int fileId, int day, int groupId, int wordId);

    int countWordsByGroup(int fileId);

    void insertReviewWord(ReviewWord reviewWord);

    int countReviewWords(int fileId, int groupId, int day);

    int countUnstudiedWords(int fileId);

    StudyWord getStudyWord(int id);

    void updateWordText(int fileId, int wordId, String newWord);
    void deleteWordsByFileId(int fileId);
}
