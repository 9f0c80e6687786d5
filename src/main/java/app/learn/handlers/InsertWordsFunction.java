/*
 * Runs on an IO thread inside PlanSubmitListener's chain and maps the chosen exam dictionary type
 * to a Boolean. It loads the words tagged with that type and shuffles them. It gives the plan from
 * the bottom sheet three new file ids, a word count and a cover icon, builds the study schedule
 * and saves the plan, schedule and proficiencies through the Room database. It returns false
 * without saving anything when no words are found.
 */
package app.learn.handlers;

import android.content.Context;

import com.melrizo.wordlist.data.bean.Word;
import com.melrizo.wordlist.data.bean.condition.ExamDictType;
import com.melrizo.wordlist.data.bean.study.StudyPlan;
import com.melrizo.wordlist.data.bean.study.StudyWord;
import com.melrizo.wordlist.data.bean.study.WordProficiency;
import com.melrizo.wordlist.data.local.database.WordRoomDatabase;
import com.melrizo.wordlist.ui.LearnFragment;

import app.util.AppUtils;
import app.data.dict.WordLookupRepository;
import app.learn.dialog.sheet.ExamStudyPlanDialog;
import app.viewmodel.StudyViewModel;
import app.util2.FileIconHelper;
import app.util2.WordListConverter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

public final class InsertWordsFunction implements io.reactivex.rxjava3.functions.Function {
  public final LearnFragment fragment;
  public final ExamStudyPlanDialog bottomSheet;

  public InsertWordsFunction(LearnFragment fragment, ExamStudyPlanDialog bottomSheet) {
    this.fragment = fragment;
    this.bottomSheet = bottomSheet;
  }

  @Override public Object apply(Object o) {
    ExamDictType dictType = (ExamDictType) o;
    LearnFragment fragment = this.fragment;
    StudyPlan plan =
        bottomSheet.getStudyPlan();
    // New ids follow on from the number of user dictionary files: with 5 existing files, the
    // folder gets 6, the study file 7 and the review file 8.
    int lastFileId =
        fragment.viewModel.settingsRepository.countUserDictFiles();
    StudyViewModel studyViewModel = fragment.viewModel;
    Objects.requireNonNull(studyViewModel);
    List<Word> sourceWordList;
    // Null, OTHER and EXAM_ALL do no tag lookup, so they end with an empty list and a false
    // result.
    if (dictType != null && dictType != ExamDictType.OTHER
        && dictType != ExamDictType.EXAM_ALL) {
      WordLookupRepository repository = studyViewModel.reviewRepository;
      int tag = dictType.tag;
      sourceWordList = repository.wordDao.getByTag(tag);
    } else {
      sourceWordList = new ArrayList<>();
    }
    // Word order is randomized before both the proficiency list and the schedule are built from
    // it, so the two share one order.
    Collections.shuffle(sourceWordList);
    boolean addStudyPlanSuccess = false;
    // An empty list, whether from an untagged type or a tag with no words, skips all writes and
    // leaves the result false.
    if (sourceWordList.size() > 0) {
      List<WordProficiency> wordProficiencyList = WordListConverter.toWordProficiencies(
          sourceWordList);
      // Word count, the three ids and the icon are set on the plan before it is passed to
      // buildStudySchedule and saveStudyPlan.
      plan.setWordCount(sourceWordList.size());
      plan.setFolderId(++lastFileId);
      plan.setStudyFileId(++lastFileId);
      plan.setReviewFileId(++lastFileId);
      plan.setCoverImgJsonStr(FileIconHelper.getExamIconJson(dictType));
      List<StudyWord> studyWordList =
          AppUtils.buildStudySchedule(sourceWordList, plan);
      StudyViewModel viewModel = fragment.viewModel;
      Context context = fragment.requireContext();
      Objects.requireNonNull(viewModel);
      // Plan, scheduled study words and proficiencies are handed to saveStudyPlan in a single
      // call.
      WordRoomDatabase.getInstance(context)
          .saveStudyPlan(plan, studyWordList, wordProficiencyList);
      addStudyPlanSuccess = true;
    }
    return addStudyPlanSuccess;
  }
}
