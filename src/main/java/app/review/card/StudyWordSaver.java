/*
 * Turns one answered word into study records and then into a fresh study group lookup. The word is
 * first recorded against the fragment's studyGroup. When the plan has a review file, a ReviewWord
 * stamped with the current time is inserted, and the proficiency is recalculated from the known
 * flag. The return value is getStudyGroup for the fragment's userDictFile id, so the next stage
 * receives the group after these writes.
 */
package app.review.card;

import com.melrizo.wordlist.data.bean.Word;
import com.melrizo.wordlist.data.bean.study.ReviewWord;
import com.melrizo.wordlist.data.bean.study.StudyGroup;
import com.melrizo.wordlist.data.bean.study.StudyPlan;
import com.melrizo.wordlist.data.bean.study.TestType;
import com.melrizo.wordlist.data.bean.study.WordProficiency;
import com.melrizo.wordlist.ui.Learn.StudyCardStackFragment;

import app.util.AppUtils;
import app.viewmodel.StudyViewModel2;

import java.time.Instant;

public final class StudyWordSaver implements io.reactivex.rxjava3.functions.Function {

    public final StudyCardStackFragment fragment;

    public final boolean known;

    public StudyWordSaver(StudyCardStackFragment fragment, boolean known) {
        this.fragment = fragment;
        this.known = known;
    }

    @Override
    public final Object apply(Object value) {
        StudyCardStackFragment fragment = this.fragment;
        boolean known = this.known;
        Word word = (Word) value;
        StudyViewModel2 studyViewModel2 = fragment.studyViewModel;
        // Fixed to STUDY, whatever fragment.testType holds.
        TestType testType = TestType.STUDY;
        StudyGroup studyGroup = fragment.studyGroup;
        StudyPlan studyPlan = fragment.studyPlan;
        studyViewModel2.recordStudy(word, studyGroup);
        int reviewFileId = studyPlan.getReviewFileId();
        // Only plans with a review file record the word for review.
        if (reviewFileId > 0) {
            // Whole seconds since the Unix epoch, with milliseconds dropped.
            long epochSecond = Instant.now().getEpochSecond();
            ReviewWord reviewWord = new ReviewWord(word.getWord(), word.getId(), reviewFileId, epochSecond, testType, known);
            studyViewModel2.studyRepository.wordRecordDao.insertReviewWord(reviewWord);
            WordProficiency updateProficiency = AppUtils.updateProficiency(studyViewModel2.getProficiency(word), known);
            // A proficiency whose id or wordId is 0 or below is not stored. For example, id 0 with
            // wordId 12 is skipped.
            if (updateProficiency.getId() > 0 && updateProficiency.getWordId() > 0) {
                studyViewModel2.studyRepository.recordProficiency(updateProficiency);
            }
        }
        return fragment.studyViewModel.getStudyGroup(fragment.userDictFile.id);
    }
}
