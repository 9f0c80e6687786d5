/*
 * Gets the database through WordRoomDatabase.getInstance and exposes the DAO from
 * irregularChangeWordDao in the public field planDao, which callers query directly.
 */
package app.data.dict;

import android.content.Context;

import com.melrizo.wordlist.data.local.database.WordRoomDatabase;

import app.db.dao.IrregularChangeWordDao;

public class StudyPlanRepository {
    public IrregularChangeWordDao planDao;

    public StudyPlanRepository(Context context) {
        WordRoomDatabase database = WordRoomDatabase.getInstance(context);
        planDao = database.irregularChangeWordDao();
    }
}
