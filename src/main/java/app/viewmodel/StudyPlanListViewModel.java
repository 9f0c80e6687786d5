/*
 * Builds three repositories from the application context when the view model is created and
 * exposes every study plan as LiveData from the study plan DAO. Field initialisers run top to
 * bottom, so studyPlans must stay below studyRepository, which it reads.
 */
package app.viewmodel;

import androidx.lifecycle.LiveData;

import com.melrizo.wordlist.MyApplication;
import com.melrizo.wordlist.data.bean.study.StudyPlan;

import java.util.List;

import app.data.dict.ProficiencyRepository;
import app.data.dict.UserDictRepository;
import app.data.dict.WordLookupRepository;

public class StudyPlanListViewModel extends androidx.lifecycle.ViewModel {
    public ProficiencyRepository studyRepository = new ProficiencyRepository(MyApplication.appContext);
    public UserDictRepository settingsRepository = new UserDictRepository(MyApplication.appContext);
    public WordLookupRepository reviewRepository = new WordLookupRepository(MyApplication.appContext);
    // Live data
    public LiveData<List<StudyPlan>> studyPlans = studyRepository.studyPlanDao.observeAllPlans();
}
