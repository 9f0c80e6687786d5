/*
 * Gets the database through WordRoomDatabase.getInstance and exposes its rootAffixDao as the
 * public field groupDao, which callers query directly.
 */
package app.data.dict;

import android.content.Context;

import com.melrizo.wordlist.data.local.database.WordRoomDatabase;

import app.db.dao.RootAffixDao;

public class GroupRepository {
    public RootAffixDao groupDao;

    public GroupRepository(Context context) {
        WordRoomDatabase database = WordRoomDatabase.getInstance(context);
        groupDao = database.rootAffixDao();
    }
}
