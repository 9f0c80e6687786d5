package app.db.dao;

import android.database.Cursor;

import c.t.h_2;
import c.v.k_2;
import c.v.m_2;
import c.v.s.b_2;

import com.melrizo.wordlist.data.bean.dict.WordStructure;

import java.util.ArrayList;
import java.util.List;

public final class WordStructureDaoImpl implements WordStructureDao {
    public final k_2 database;

    public WordStructureDaoImpl(k_2 database) {
        this.database = database;
    }

    @Override
    public List<WordStructure> getStructuresByRootWord(String rootWord) {
        m_2 query = m_2.f("select * from word_structure where root_word = ?", 1);
        // A null root word is bound as NULL. Since root_word = NULL is never true in SQL, this
        // returns an empty list, not the rows whose root_word is null.
        if (rootWord == null) {
            query.bindNull(1);
        } else {
            query.bindString(1, rootWord);
        }
        this.database.b();
        Cursor cursor = b_2.a(this.database, query, false, null);
        try {
            // Columns are resolved by name, so the table can reorder them. The constructor call
            // below still needs the eleven values in this order.
            int idIndex = h_2.i(cursor, "id");
            int wordIndex = h_2.i(cursor, "word");
            int structureIndex = h_2.i(cursor, "structure");
            int prefixIndex = h_2.i(cursor, "prefix");
            int prefixGroupIndex = h_2.i(cursor, "prefix_group");
            int rootIndex = h_2.i(cursor, "root");
            int rootGroupIndex = h_2.i(cursor, "root_group");
            int suffixIndex = h_2.i(cursor, "suffix");
            int suffixGroupIndex = h_2.i(cursor, "suffix_group");
            int parentWordIndex = h_2.i(cursor, "parent_word");
            int rootWordIndex = h_2.i(cursor, "root_word");
            ArrayList arrayList = new ArrayList(cursor.getCount());
            while (cursor.moveToNext()) {
                arrayList.add(new WordStructure(cursor.getInt(idIndex), cursor.isNull(wordIndex) ? null : cursor.getString(wordIndex), cursor.isNull(structureIndex) ? null : cursor.getString(structureIndex), cursor.isNull(prefixIndex) ? null : cursor.getString(prefixIndex), cursor.isNull(prefixGroupIndex) ? null : cursor.getString(prefixGroupIndex), cursor.isNull(rootIndex) ? null : cursor.getString(rootIndex), cursor.isNull(rootGroupIndex) ? null : cursor.getString(rootGroupIndex), cursor.isNull(suffixIndex) ? null : cursor.getString(suffixIndex), cursor.isNull(suffixGroupIndex) ? null : cursor.getString(suffixGroupIndex), cursor.isNull(parentWordIndex) ? null : cursor.getString(parentWordIndex), cursor.isNull(rootWordIndex) ? null : cursor.getString(rootWordIndex)));
            }
            return arrayList;
        } finally {
            cursor.close();
            query.g();
        }
    }
}
