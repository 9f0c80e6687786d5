/*
 * Records one test answer for a word, as the io-thread map step of StudyWordListCallback. It logs
 * the study against the fragment's current group. When the plan has a review file, it also inserts
 * a timestamped ReviewWord and recomputes the word's proficiency through
 * AppUtils.updateProficiency. It always emits true, whatever was written.
 */
package app.wordlist.listener;

import app.util.AppUtils;

import com.melrizo.wordlist.data.bean.Word;
import com.melrizo.wordlist.data.bean.study.ReviewWord;
import com.melrizo.wordlist.data.bean.study.TestType;
import com.melrizo.wordlist.data.bean.study.WordProficiency;
import com.melrizo.wordlist.ui.fragments.StudyWordListFragment;

import java.time.Instant;
import io.reactivex.rxjava3.functions.Function;

public final class ReviewWordFunction implements Function {

    public final StudyWordListCallback parent;
    public final boolean isCorrect;
    public final TestType testType;

    public ReviewWordFunction(StudyWordListCallback parent, TestType testType, boolean isCorrect) {
        this.parent = parent;
        this.testType = testType;
        this.isCorrect = isCorrect;
    }

    @Override
    public Object apply(Object object) {
        StudyWordListCallback listener = parent;
        TestType testType = this.testType;
        boolean isCorrect = this.isCorrect;
        Word word = (Word) object;

        StudyWordListFragment fragment = listener.fragment;

        // The study record is written for every answer, even when the plan has no review file.
        fragment.studyViewModel.recordStudy(word, fragment.studyGroup);
        int reviewFileId = fragment.studyPlan.getReviewFileId();
        // A review file id of 0 or less skips both the review record and the proficiency update.
        if (reviewFileId > 0) {
            // The timestamp is whole seconds since the Unix epoch.
            long now = Instant.now().getEpochSecond();
            ReviewWord reviewWord = new ReviewWord(word.getWord(), word.getId(), reviewFileId, now, testType, isCorrect);
            fragment.studyViewModel.studyRepository.wordRecordDao.insertReviewWord(reviewWord);
            WordProficiency proficiency = fragment.studyViewModel.getProficiency(word);
            proficiency = AppUtils.updateProficiency(proficiency, isCorrect);
            // Proficiency is saved only when both its word id and id are positive.
            if (proficiency.getWordId() > 0 && proficiency.getId() > 0) {
                fragment.studyViewModel.studyRepository.recordProficiency(proficiency);
            }
        }

        return true;
    }
}
