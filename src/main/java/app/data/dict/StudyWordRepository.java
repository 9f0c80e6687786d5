/*
 * Gets the database through WordRoomDatabase.getInstance and keeps two of its DAOs, from
 * builtinDictFileDao and wordDao, in public fields that callers query directly.
 */
package app.data.dict;

import android.content.Context;

import com.melrizo.wordlist.data.local.database.WordRoomDatabase;

import app.db.dao.BuiltinDictFileDao;
import app.db.dao.WordDao;

public class StudyWordRepository {
    public BuiltinDictFileDao studyRecordDao;

    public WordDao wordDao;

    public StudyWordRepository(Context context) {
        WordRoomDatabase database = WordRoomDatabase.getInstance(context);
        studyRecordDao = database.builtinDictFileDao();
        wordDao = database.wordDao();
    }
}
