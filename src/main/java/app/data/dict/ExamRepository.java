/*
 * Gets the database through WordRoomDatabase.getInstance and exposes the DAO from wordStructureDao
 * in the public field examRecordDao, which callers query directly.
 */
package app.data.dict;

import android.content.Context;

import com.melrizo.wordlist.data.local.database.WordRoomDatabase;

import app.db.dao.WordStructureDao;

public class ExamRepository {
    public WordStructureDao examRecordDao;

    public ExamRepository(Context context) {
        WordRoomDatabase database = WordRoomDatabase.getInstance(context);
        examRecordDao = database.wordStructureDao();
    }
}
