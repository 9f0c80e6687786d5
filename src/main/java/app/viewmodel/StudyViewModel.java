/*
 * Exposes the active study plan and the words to study as LiveData from the study plan DAO, using
 * repositories built from the application context. The initialisers run in textual order, so
 * currentPlan depends on studyRepository being declared first. currentWord is rebuilt through
 * refreshTrigger.
 */
package app.viewmodel;

import androidx.lifecycle.LiveData;

import com.melrizo.wordlist.MyApplication;
import com.melrizo.wordlist.data.bean.study.StudyPlan;
import com.melrizo.wordlist.data.bean.study.StudyWord;

import app.data.dict.ProficiencyRepository;
import app.data.dict.UserDictRepository;
import app.data.dict.WordLookupRepository;

public class StudyViewModel extends androidx.lifecycle.ViewModel {
    // 学习实体类封装接口
    public ProficiencyRepository studyRepository = new ProficiencyRepository(MyApplication.appContext);
    public WordLookupRepository reviewRepository = new WordLookupRepository(MyApplication.appContext);
    public UserDictRepository settingsRepository = new UserDictRepository(MyApplication.appContext);
    // 当前学习计划
    public LiveData<StudyPlan> currentPlan = studyRepository.studyPlanDao.observeActivePlan();
    // 当前待学习单词
    public LiveData<StudyWord> currentWord;
    public androidx.lifecycle.MutableLiveData<Object> refreshTrigger;

    public StudyViewModel(){
        // Starts with a placeholder object so the switchMap runs as soon as currentWord is
        // observed.
        refreshTrigger = new androidx.lifecycle.MutableLiveData<>(new Object());
        currentWord = androidx.lifecycle.Transformations.switchMap(refreshTrigger, new androidx.arch.core.util.Function() {
            @Override
            public Object apply(Object input) {
                // Each new value on refreshTrigger runs observeStudyWords again, and switchMap
                // drops the old LiveData for the new one; the trigger value itself is ignored.
                return studyRepository.studyPlanDao.observeStudyWords();
            }
        });
    }

}
