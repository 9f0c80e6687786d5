/*
 * Maps a chosen exam type to a Boolean that tells whether a study plan was built and saved. It
 * fills the dialog's plan with that exam's words in shuffled order and gives it three ids just
 * above the current count of user dictionary files. It then builds the study schedule and stores
 * the plan, the schedule and the proficiency records through WordRoomDatabase.
 */
package app.wordlist.listener;

import android.content.Context;

import app.data.dict.WordLookupRepository;
import app.learn.dialog.sheet.ExamStudyPlanDialog;
import app.util.AppUtils;
import app.util2.FileIconHelper;
import app.util2.WordListConverter;
import app.viewmodel.StudyPlanListViewModel;

import com.melrizo.wordlist.data.bean.Word;
import com.melrizo.wordlist.data.bean.condition.ExamDictType;
import com.melrizo.wordlist.data.bean.study.StudyPlan;
import com.melrizo.wordlist.data.bean.study.StudyWord;
import com.melrizo.wordlist.data.bean.study.WordProficiency;
import com.melrizo.wordlist.data.local.database.WordRoomDatabase;
import com.melrizo.wordlist.ui.fragments.ManageStudyPlanFragment;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import io.reactivex.rxjava3.functions.Function;

public final class StudyPlanCreator implements Function {
    public final ManageStudyPlanFragment fragment;
    public final ExamStudyPlanDialog dialog;

    public StudyPlanCreator(ManageStudyPlanFragment manageStudyPlanFragment, ExamStudyPlanDialog examStudyPlanDialog) {
        this.fragment = manageStudyPlanFragment;
        this.dialog = examStudyPlanDialog;
    }

    @Override
    public final Object apply(Object obj) {
        ManageStudyPlanFragment fragment = this.fragment;
        ExamStudyPlanDialog dialog = this.dialog;
        ExamDictType type = (ExamDictType) obj;
        // The three ids come from this count: a count of 7 gives folder 8, study file 9 and review
        // file 10.
        int maxId = fragment.studyPlanViewModel.settingsRepository.countUserDictFiles();
        StudyPlan plan = dialog.getStudyPlan();
        StudyPlanListViewModel viewModel = fragment.studyPlanViewModel;
        List<Word> words;
        // Null, OTHER and EXAM_ALL fetch no words and so end with FALSE. Any other type loads the
        // words that carry its tag.
        if (type != null && type != ExamDictType.OTHER && type != ExamDictType.EXAM_ALL) {
            WordLookupRepository repository = viewModel.reviewRepository;
            int tag = type.tag;
            words = repository.wordDao.getByTag(tag);
        } else {
            words = new ArrayList<>();
        }
        // Shuffled before the proficiency records and the schedule are built, so both come from
        // the shuffled order.
        Collections.shuffle(words);
        Boolean result;
        if (words.size() > 0) {
            List<WordProficiency> proficiencies = WordListConverter.toWordProficiencies(words);
            plan.setWordCount(words.size());
            plan.setFolderId(maxId + 1);
            plan.setStudyFileId(maxId + 2);
            maxId += 3;
            plan.setReviewFileId(maxId);
            plan.setCoverImgJsonStr(FileIconHelper.getExamIconJson(type));
            List<StudyWord> studyWords = AppUtils.buildStudySchedule(words, plan);
            // requireContext throws IllegalStateException if the fragment is detached here, after
            // the plan fields have already been set.
            Context context = fragment.requireContext();
            WordRoomDatabase.getInstance(context).saveStudyPlan(plan, studyWords, proficiencies);
            result = Boolean.TRUE;
        } else {
            result = Boolean.FALSE;
        }
        return result;
    }
}
