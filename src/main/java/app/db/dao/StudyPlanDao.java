/*
 * Declares the study-plan operations, with no body here: insert and delete a plan, count and fetch
 * plans by id, set or clear the current plan, and LiveData views of plans, the active plan and
 * study words.
 */
package app.db.dao;

import androidx.lifecycle.LiveData;

import com.melrizo.wordlist.data.bean.study.StudyPlan;
import com.melrizo.wordlist.data.bean.study.StudyWord;

import java.util.List;

public interface StudyPlanDao {
    void insertPlan(StudyPlan plan);

    void deletePlan(StudyPlan plan);

    int countCurrentPlansById(int fileId);

    StudyPlan getActivePlan();

    void setCurrentPlan(int id);

    int countPlansById(int id);

    StudyPlan getPlanById(int fileId);

    LiveData<List<StudyPlan>> observeAllPlans();

    LiveData<StudyPlan> observePlanById(int fileId);

    int countCurrentPlans();

    void clearCurrentPlan();

    LiveData<StudyPlan> observeActivePlan();

    LiveData<StudyWord> observeStudyWords();
}
