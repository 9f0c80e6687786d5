/*
 * Turns rows of the irregular_change table into IrregularChangeWord objects and hands them out as
 * LiveData. findByQuery runs any caller-built query, and each row goes through
 * cursorToIrregularChangeWord. The column lookup there is lenient, so the query may select only
 * some of the columns. The LiveData runs the query again whenever Room marks the irregular_change
 * table as changed.
 */
package app.db.dao;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.sqlite.db.SupportSQLiteQuery;

import app.util2.WordListConverter;

import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;

import com.melrizo.wordlist.data.bean.dict.other.IrregularChangeType;
import com.melrizo.wordlist.data.bean.dict.other.IrregularChangeWord;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.Callable;

public final class IrregularChangeDaoImpl implements IrregularChangeWordDao {
    public final WordListConverter converter = new WordListConverter();
    public final RoomDatabase database;

    public IrregularChangeDaoImpl(RoomDatabase database) {
        this.database = database;
    }

    /**
     * Looks up each column by name, so any column the query left out gives 0 for ints and null for
     * strings instead of throwing. For change_type, a missing column gives a null type. A present
     * column whose value is null becomes LEMMA_PLURAL. A column holding "LEMMA_PLURAL" resolves
     * through valueOf to that constant.
     */
    public static IrregularChangeWord cursorToIrregularChangeWord(IrregularChangeDaoImpl dao, Cursor cursor) {
        Objects.requireNonNull(dao);
        int idIndex = cursor.getColumnIndex("id");
        int lemmaIndex = cursor.getColumnIndex("lemma");
        int wordIdIndex = cursor.getColumnIndex("wordId");
        int change1Index = cursor.getColumnIndex("change_1");
        int change2Index = cursor.getColumnIndex("change_2");
        int changeTypeIndex = cursor.getColumnIndex("change_type");
        int id = idIndex == -1 ? 0 : cursor.getInt(idIndex);
        String changeTypeName = null;
        String lemma = lemmaIndex == -1 || cursor.isNull(lemmaIndex) ? null : cursor.getString(lemmaIndex);
        int wordId = wordIdIndex == -1 ? 0 : cursor.getInt(wordIdIndex);
        String change1 = change1Index == -1 || cursor.isNull(change1Index) ? null : cursor.getString(change1Index);
        String change2 = change2Index == -1 || cursor.isNull(change2Index) ? null : cursor.getString(change2Index);
        IrregularChangeType type;
        if (changeTypeIndex == -1) {
            type = null;
        } else {
            if (!cursor.isNull(changeTypeIndex)) {
                changeTypeName = cursor.getString(changeTypeIndex);
            }
            // The converter must exist, but the enum is resolved directly with valueOf rather than
            // through it.
            Objects.requireNonNull(dao.converter);
            // names that are not a constant fall back to LEMMA_PLURAL
            type = IrregularChangeType.LEMMA_PLURAL;
            try {
                // valueOf matches constant names exactly and is case-sensitive, so a value in a
                // different case lands in the catch and keeps the LEMMA_PLURAL default.
                type = changeTypeName == null ? IrregularChangeType.LEMMA_PLURAL : IrregularChangeType.valueOf(changeTypeName);
            } catch (IllegalArgumentException e) {
                e.printStackTrace();
            }
        }
        return new IrregularChangeWord(id, lemma, wordId, change1, change2, type);
    }

    @Override // app.db.dao.IrregularChangeDao
    public LiveData<List<IrregularChangeWord>> findByQuery(SupportSQLiteQuery query) {
        // The LiveData watches only the irregular_change table, so the query must read from that
        // table alone to refresh correctly. The false flag runs the callable outside a
        // transaction.
        return this.database.getInvalidationTracker().createLiveData(new String[]{"irregular_change"}, false, new Callable<List<IrregularChangeWord>>() {
            @Override
            public List<IrregularChangeWord> call() {
                Cursor cursor = DBUtil.query(IrregularChangeDaoImpl.this.database, query, false, null);
                ArrayList<IrregularChangeWord> list;
                try {
                    // The list is sized to the row count up front, and the finally block closes
                    // the cursor even if mapping a row throws.
                    list = new ArrayList<>(cursor.getCount());
                    while (cursor.moveToNext()) {
                        list.add(IrregularChangeDaoImpl.cursorToIrregularChangeWord(IrregularChangeDaoImpl.this, cursor));
                    }
                } finally {
                    cursor.close();
                }
                return list;
            }
        });
    }
}
