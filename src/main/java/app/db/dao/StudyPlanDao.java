package app.db.dao;

import androidx.lifecycle.LiveData;

import com.melrizo.wordlist.data.bean.study.StudyPlan;
import com.melrizo.wordlist.data.bean.study.StudyWord;

import java.util.List;

public interface StudyPlanDao {
    void insertPlan(StudyPlan plan);

    void updatePlan(StudyPlan plan);

    int countWordsInPlan(int fileId);

    StudyPlan getActivePlan();

    void deletePlan(int id);

    int getPlanProgress(int id);

    StudyPlan getPlanById(int fileId);

    LiveData<List<StudyPlan>> observeAllPlans();

    LiveData<StudyPlan> observePlanById(int fileId);

    int countPlans();

    void deleteAllPlans();

    LiveData<StudyPlan> observeActivePlan();

    LiveData<StudyWord> observeStudyWords();
}
