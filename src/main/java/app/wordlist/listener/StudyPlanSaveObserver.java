/*
 * Consumer for one StudyPlan. After checking the fragment's view model and its repository, it runs
 * a DeleteStudyPlanTask built with the plan inside runInTransaction on the WordRoomDatabase
 * instance for the application context.
 */
package app.wordlist.listener;

import com.melrizo.wordlist.MyApplication;
import com.melrizo.wordlist.data.bean.study.StudyPlan;
import com.melrizo.wordlist.data.local.database.WordRoomDatabase;
import com.melrizo.wordlist.ui.fragments.ManageStudyPlanFragment;

import app.viewmodel.StudyPlanListViewModel;

import data.task.DeleteStudyPlanTask;

import java.util.Objects;
import io.reactivex.rxjava3.functions.Consumer;

/**
 * 在数据库中更新学习计划
 */
public final class StudyPlanSaveObserver implements Consumer {
    public final ManageStudyPlanFragment fragment;

    public StudyPlanSaveObserver(ManageStudyPlanFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * A null plan is ignored. Any other plan is written through an DeleteStudyPlanTask on the
     * application-wide database.
     */
    @Override
    public final void accept(Object o) {
        // The input must be a StudyPlan or null; any other type throws ClassCastException.
        StudyPlan studyPlan = (StudyPlan) o;
        StudyPlanListViewModel studyPlanListViewModel = this.fragment.studyPlanViewModel;
        // This check runs before the null test on the plan, so a missing view model throws even
        // when the plan is null.
        Objects.requireNonNull(studyPlanListViewModel);
        if (studyPlan != null) {
            //这里执行的是update study plan
            Objects.requireNonNull(studyPlanListViewModel.studyRepository);
            WordRoomDatabase database = WordRoomDatabase.getInstance(MyApplication.appContext);
            Objects.requireNonNull(database);
            // The task gets the instance fetched just above and is run through runInTransaction on
            // the instance fetched here. Its work therefore executes inside that database's
            // transaction, on the calling thread.
            WordRoomDatabase.getInstance(MyApplication.appContext).runInTransaction(new DeleteStudyPlanTask(database, studyPlan));
        }
    }
}
