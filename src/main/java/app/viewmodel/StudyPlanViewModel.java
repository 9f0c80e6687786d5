/*
 * Tracks a study file id and derives from it, through observePlanById, a LiveData StudyPlan; each
 * new id swaps in the observation of that plan.
 */
package app.viewmodel;

import androidx.lifecycle.LiveData;

import app.data.dict.ProficiencyRepository;
import com.melrizo.wordlist.MyApplication;
import com.melrizo.wordlist.data.bean.study.StudyPlan;

public class StudyPlanViewModel extends androidx.lifecycle.ViewModel {
    public androidx.lifecycle.MutableLiveData<Integer> studyFileId;
    public LiveData<StudyPlan> studyPlan;

    public ProficiencyRepository repository;

    public StudyPlanViewModel() {
        repository = new ProficiencyRepository(MyApplication.appContext);
        // The id starts at 0, so the plan with id 0 is observed until a real id is set; the value
        // is passed to observePlanById unchanged.
        studyFileId = new androidx.lifecycle.MutableLiveData<>(0);
        studyPlan = androidx.lifecycle.Transformations.switchMap(studyFileId, new androidx.arch.core.util.Function() {
            @Override
            public Object apply(Object input) {
                int day = (int) input;
                return repository.studyPlanDao.observePlanById(day);
            }
        });
    }

}
