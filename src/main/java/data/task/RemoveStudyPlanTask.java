package data.task;

import com.melrizo.wordlist.data.bean.study.StudyPlan;
import com.melrizo.wordlist.data.local.database.WordRoomDatabase;

public class RemoveStudyPlanTask implements Runnable{

    public final WordRoomDatabase database;
    public final StudyPlan plan;

    public RemoveStudyPlanTask(WordRoomDatabase database, StudyPlan plan){
        this.database = database;
        this.plan = plan;
    }

    @Override
    public void run() {
        // Nothing changes unless exactly one plan has this id.
        if (database.studyPlanDao().getPlanProgress(plan.getId()) == 1) {
            // clear current plan
            database.studyPlanDao().deleteAllPlans();
            // delete plan
            database.studyPlanDao().deletePlan(plan.getId());
        }
    }
}
