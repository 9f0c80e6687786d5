/*
 * Reads word_structure rows whose root_word matches the argument and maps each row to a
 * WordStructure. It acquires a pooled query, binds it, reads every row, then closes the cursor and
 * releases the query.
 */
package app.db.dao;

import android.database.Cursor;

import androidx.room.util.CursorUtil;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;

import com.melrizo.wordlist.data.bean.dict.WordStructure;

import java.util.ArrayList;
import java.util.List;

public final class WordStructureDaoImpl implements WordStructureDao {
    public final RoomDatabase database;

    public WordStructureDaoImpl(RoomDatabase database) {
        this.database = database;
    }

    @Override
    public List<WordStructure> getStructuresByRootWord(String rootWord) {
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("select * from word_structure where root_word = ?", 1);
        // A null root word is bound as NULL. In SQL, root_word = NULL is never true, so that case
        // returns an empty list rather than rows with a null root word.
        if (rootWord == null) {
            query.bindNull(1);
        } else {
            query.bindString(1, rootWord);
        }
        this.database.assertNotSuspendingTransaction();
        Cursor cursor = DBUtil.query(this.database, query, false, null);
        try {
            // The strict lookups throw if the table lacks any of these eleven columns.
            int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            int wordIndex = CursorUtil.getColumnIndexOrThrow(cursor, "word");
            int structureIndex = CursorUtil.getColumnIndexOrThrow(cursor, "structure");
            int prefixIndex = CursorUtil.getColumnIndexOrThrow(cursor, "prefix");
            int prefixGroupIndex = CursorUtil.getColumnIndexOrThrow(cursor, "prefix_group");
            int rootIndex = CursorUtil.getColumnIndexOrThrow(cursor, "root");
            int rootGroupIndex = CursorUtil.getColumnIndexOrThrow(cursor, "root_group");
            int suffixIndex = CursorUtil.getColumnIndexOrThrow(cursor, "suffix");
            int suffixGroupIndex = CursorUtil.getColumnIndexOrThrow(cursor, "suffix_group");
            int parentWordIndex = CursorUtil.getColumnIndexOrThrow(cursor, "parent_word");
            int rootWordIndex = CursorUtil.getColumnIndexOrThrow(cursor, "root_word");
            ArrayList arrayList = new ArrayList(cursor.getCount());
            while (cursor.moveToNext()) {
                // Only id is read as an int. Every other column is a nullable string, passed to
                // the constructor in the same order as the index lookups above.
                arrayList.add(new WordStructure(cursor.getInt(idIndex), cursor.isNull(wordIndex) ? null : cursor.getString(wordIndex), cursor.isNull(structureIndex) ? null : cursor.getString(structureIndex), cursor.isNull(prefixIndex) ? null : cursor.getString(prefixIndex), cursor.isNull(prefixGroupIndex) ? null : cursor.getString(prefixGroupIndex), cursor.isNull(rootIndex) ? null : cursor.getString(rootIndex), cursor.isNull(rootGroupIndex) ? null : cursor.getString(rootGroupIndex), cursor.isNull(suffixIndex) ? null : cursor.getString(suffixIndex), cursor.isNull(suffixGroupIndex) ? null : cursor.getString(suffixGroupIndex), cursor.isNull(parentWordIndex) ? null : cursor.getString(parentWordIndex), cursor.isNull(rootWordIndex) ? null : cursor.getString(rootWordIndex)));
            }
            return arrayList;
        } finally {
            cursor.close();
            query.release();
        }
    }
}
