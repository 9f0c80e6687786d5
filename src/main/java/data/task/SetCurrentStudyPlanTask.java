/*
 * Makes the given study plan the current one. When exactly one plan row has its id, the current
 * mark is cleared and then set on this plan; otherwise nothing changes.
 */
package data.task;

import com.melrizo.wordlist.data.bean.study.StudyPlan;
import com.melrizo.wordlist.data.local.database.WordRoomDatabase;

public class SetCurrentStudyPlanTask implements Runnable{

    public final WordRoomDatabase database;
    public final StudyPlan plan;

    public SetCurrentStudyPlanTask(WordRoomDatabase database, StudyPlan plan){
        this.database = database;
        this.plan = plan;
    }

    @Override
    public void run() {
        // Any count other than 1, such as 0 for a deleted plan, leaves the current plan as it is.
        if (database.studyPlanDao().countPlansById(plan.getId()) == 1) {
            // clear current plan
            database.studyPlanDao().clearCurrentPlan();
            // set this plan current
            database.studyPlanDao().setCurrentPlan(plan.getId());
        }
    }
}
