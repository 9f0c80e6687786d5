/*
 * Removes a study plan and what it owns, using ids stored on the plan. It deletes the study words
 * of the plan's study file, the review words of its review file, the plan row, the folder record
 * and the folder's tree subtree.
 */
package data.task;

import com.melrizo.wordlist.data.bean.study.StudyPlan;
import com.melrizo.wordlist.data.local.database.WordRoomDatabase;

public class DeleteStudyPlanTask implements Runnable{

    public final StudyPlan plan;
    public final WordRoomDatabase database;

    public DeleteStudyPlanTask(WordRoomDatabase database, StudyPlan plan){
        this.database = database;
        this.plan = plan;
    }

    @Override
    public void run() {
        final int folderId = plan.getFolderId();
        final int studyFileId = plan.getStudyFileId();
        final int reviewFileId = plan.getReviewFileId();
        // delete study words with studyFileId
        database.studyWordDao().deleteWordsByFileId(studyFileId);
        // delete review words with reviewFileId
        database.userReviewWordDao().deleteByFileId(reviewFileId);
        // delete plan
        database.studyPlanDao().deletePlan(plan);
        // delete folder with folderId
        database.userDictFileDao().deleteFile(folderId);
        database.userDictTreeDao().deleteSubtree(folderId);
    }
}
