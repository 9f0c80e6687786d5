/*
 * Gets the database through WordRoomDatabase.getInstance and keeps four of its DAOs in public
 * fields. It offers one write path of its own: recordProficiency copies a WordProficiency's values
 * into proficiencyDao.updateProficiency.
 */
package app.data.dict;

import android.content.Context;

import com.melrizo.wordlist.data.bean.study.WordProficiency;
import com.melrizo.wordlist.data.local.database.WordRoomDatabase;

import app.db.dao.WordProficiencyDao;
import app.db.dao.StudyWordDao;
import app.db.dao.StudyPlanDao;
import app.db.dao.UserReviewWordDao;

public class ProficiencyRepository {
    public StudyPlanDao studyPlanDao;

    public WordProficiencyDao proficiencyDao;

    public StudyWordDao wordRecordDao;

    public UserReviewWordDao reviewStatDao;

    public ProficiencyRepository(Context context) {
        WordRoomDatabase database = WordRoomDatabase.getInstance(context);
        studyPlanDao = database.studyPlanDao();
        wordRecordDao = database.studyWordDao();
        reviewStatDao = database.userReviewWordDao();
        proficiencyDao = database.wordProficiencyDao();
    }

    /**
     * Passes the word id, consequent-correct count, easiness and next due time as separate
     * arguments in that order, which must match updateProficiency's parameter order; no other
     * value of the object is passed on.
     */
    public void recordProficiency(WordProficiency wordProficiency) {
        proficiencyDao.updateProficiency(
                wordProficiency.getWordId(),
                wordProficiency.getConsequentCorrectTimes(),
                wordProficiency.getEasiness(),
                wordProficiency.getNextDueTime());
    }
}
