/*
 * RxJava Function that ignores its input and splits the words of the active study plan into
 * studied, studying and unstudied counts, returned as a list of pairs.
 */
package app.viewmodel;

import com.melrizo.wordlist.data.bean.study.StudyPlan;
import com.melrizo.wordlist.data.bean.study.WordStudyState;

import java.util.ArrayList;

public final class StudyProgressMapper implements io.reactivex.rxjava3.functions.Function {
    public final StudyViewModel viewModel;


    @Override
    public final Object apply(Object obj) {
        StudyViewModel studyViewModel = this.viewModel;
        StudyPlan plan = studyViewModel.studyRepository.studyPlanDao.getActivePlan();
        // With no active plan a new StudyPlan is used, and unless the plan's id is positive the
        // result is an empty list.
        if (plan == null) {
            plan = new StudyPlan();
        }
        ArrayList arrayList = new ArrayList();
        if (plan.getId() > 0) {
            int studyFileId = plan.getStudyFileId();
            int wordCount = plan.getWordCount();
            int started = studyViewModel.studyRepository.wordRecordDao.countWordsByGroup(studyFileId);
            int unfinished = studyViewModel.studyRepository.wordRecordDao.countRemainingWords(studyFileId);
            // 两个计数中重复计入的部分即为学习中的单词
            int studying = (started + unfinished) - wordCount;
            // Example: wordCount 100, started 30 and unfinished 80 give studying 10, studied 20
            // and unstudied 70. If any of the three is negative the counts disagree, and the list
            // stays empty.
            int studied = started - studying;
            int unstudied = unfinished - studying;
            if (!(studied < 0 || studying < 0 || unstudied < 0)) {
                arrayList.add(new androidx.core.util.Pair(WordStudyState.STUDIED, Integer.valueOf(studied)));
                arrayList.add(new androidx.core.util.Pair(WordStudyState.STUDYING, Integer.valueOf(studying)));
                arrayList.add(new androidx.core.util.Pair(WordStudyState.UNSTUDIED, Integer.valueOf(unstudied)));
            }
        }
        return arrayList;
    }

    public StudyProgressMapper(StudyViewModel studyViewModel) {
        this.viewModel = studyViewModel;
    }
}
