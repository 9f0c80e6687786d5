/*
 * Map step that makes the emitted study plan the current one in the Room database, and always
 * emits Boolean.TRUE.
 */
package app.wordlist.listener;

import data.task.SetCurrentStudyPlanTask;

import com.melrizo.wordlist.MyApplication;
import com.melrizo.wordlist.data.bean.study.StudyPlan;
import com.melrizo.wordlist.data.local.database.WordRoomDatabase;
import com.melrizo.wordlist.ui.fragments.ManageStudyPlanFragment;
import io.reactivex.rxjava3.functions.Function;

/**
 * Submits a SetCurrentStudyPlanTask for the emitted plan; a null plan submits nothing.
 */
public final class StudyPlanSaveFunction implements Function {
    public final ManageStudyPlanFragment fragment;

    public StudyPlanSaveFunction(ManageStudyPlanFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final Object apply(Object object) {
        StudyPlan studyPlan = (StudyPlan) object;
        if (studyPlan != null) {
            WordRoomDatabase database = WordRoomDatabase.getInstance(MyApplication.appContext);
            // runInTransaction runs the task synchronously on the calling thread inside one
            // database transaction, so its writes commit or roll back together.
            WordRoomDatabase.getInstance(MyApplication.appContext).runInTransaction(new SetCurrentStudyPlanTask(database, studyPlan));
        }
        return Boolean.TRUE;
    }
}
