package app.db.dao;

import com.melrizo.wordlist.data.bean.study.ReviewWord;
import com.melrizo.wordlist.data.bean.study.StudyWord;

import java.util.List;

public interface StudyWordDao {
    void insertStudyWords(List<StudyWord> words);

    int countStudiedWords(int groupId, int fileId, int day);

    int countRemainingWords(int fileId);

    /**
     * day and studiedDay are both ints, so passing them in swapped order still compiles. Callers
     * must keep the declared order.
     */
    void updateStudyStatus(int groupId, int fileId, int day, int studiedDay);

    int countWordsByGroup(int groupId);

    void insertReviewWord(ReviewWord reviewWord);

    int countReviewWords(int groupId, int fileId, int day);

    int countUnstudiedWords(int fileId);

    StudyWord getStudyWord(int id);

    void updateWordText(int fileId, int id, String newWord);
    void deleteWordsByFileId(int fileId);
}
