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
        if (database.studyPlanDao().countPlansById(plan.getId()) == 1) {
            // clear current plan
            database.studyPlanDao().clearCurrentPlan();
            // set this plan current
            database.studyPlanDao().setCurrentPlan(plan.getId());
        }
    }
}
