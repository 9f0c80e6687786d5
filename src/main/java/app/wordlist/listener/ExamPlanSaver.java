/*
 * Builds and stores a study plan from the words of an exam word list fragment. apply takes an
 * Integer base id and fills the plan from StudyPlanDialog with the word count, three ids derived
 * from that base and an exam cover icon. It then builds the study schedule and saves plan,
 * schedule and proficiencies in one WordRoomDatabase call. It returns TRUE only when a non-empty
 * list was saved.
 */
package app.wordlist.listener;

import android.content.Context;

import com.melrizo.wordlist.data.bean.Word;
import com.melrizo.wordlist.data.bean.study.StudyPlan;
import com.melrizo.wordlist.data.bean.study.StudyWord;
import com.melrizo.wordlist.data.bean.study.WordProficiency;
import com.melrizo.wordlist.data.local.database.WordRoomDatabase;
import com.melrizo.wordlist.ui.fragments.ExamWordListFragment;

import java.util.List;
import java.util.Objects;

import app.learn.dialog.sheet.StudyPlanDialog;
import app.util.AppUtils;
import app.util2.FileIconHelper;
import app.util2.WordListConverter;
import app.viewmodel.ExamViewModel;
import io.reactivex.rxjava3.functions.Function;

public final class ExamPlanSaver implements Function {
    public final ExamWordListFragment fragment;
    public final StudyPlanDialog studyPlanner;

    @Override
    public final Object apply(Object obj) {
        ExamWordListFragment examWordListFragment = this.fragment;
        StudyPlanDialog studyPlanDialog = this.studyPlanner;
        Integer num = (Integer) obj;
        // Throws NullPointerException outside the try if the fragment is null, so that case is not
        // turned into FALSE.
        examWordListFragment.getClass();
        try {
            StudyPlan studyPlan = studyPlanDialog.getStudyPlan();
            List<Word> words = examWordListFragment.adapter.getWords();
            // An empty word list skips saving and falls through to FALSE.
            if (words.size() > 0) {
                List<WordProficiency> wordProficiencies = WordListConverter.toWordProficiencies(words);
                studyPlan.setWordCount(words.size());
                // Ids follow the base: for a base of 10 the folder gets 11, the study file 12 and
                // the review file 13.
                studyPlan.setFolderId(num.intValue() + 1);
                studyPlan.setStudyFileId(num.intValue() + 2);
                studyPlan.setReviewFileId(num.intValue() + 3);
                studyPlan.setCoverImgJsonStr(FileIconHelper.getExamIconJson(examWordListFragment.examDict.getType()));
                List<StudyWord> studyWords = AppUtils.buildStudySchedule(words, studyPlan);
                ExamViewModel examViewModel = examWordListFragment.examViewModel;
                Context context = examWordListFragment.requireContext();
                Objects.requireNonNull(examViewModel);
                WordRoomDatabase.getInstance(context).saveStudyPlan(studyPlan, studyWords, wordProficiencies);
                return Boolean.TRUE;
            }
        } catch (Exception e) {
            // Any failure inside the try, including a null base or a null view model, is printed
            // and reported as FALSE.
            e.printStackTrace();
        }
        return Boolean.FALSE;
    }

    public ExamPlanSaver(ExamWordListFragment examWordListFragment, StudyPlanDialog studyPlanDialog) {
        this.fragment = examWordListFragment;
        this.studyPlanner = studyPlanDialog;
    }
}
