package app.viewmodel;

import androidx.lifecycle.LiveData;

import app.data.dict.ProficiencyRepository;
import com.melrizo.wordlist.MyApplication;
import com.melrizo.wordlist.data.bean.study.StudyPlan;

public class StudyPlanViewModel extends c.p.x {
    public c.p.p<Integer> dayLiveData;
    public LiveData<StudyPlan> studyPlan;

    public ProficiencyRepository repository;

    public StudyPlanViewModel() {
        repository = new ProficiencyRepository(MyApplication.appContext);
        // The day starts at 0; studyPlan follows the day through getPlanLive.
        dayLiveData = new c.p.p<>(0);
        studyPlan = c.h.b.g_2.m0(dayLiveData, new c.c.a.c.a() {
            @Override
            public Object apply(Object input) {
                // Unboxing requires the day value to be non-null.
                int day = (int) input;
                return repository.studyPlanDao.getPlanLive(day);
            }
        });
    }

}
