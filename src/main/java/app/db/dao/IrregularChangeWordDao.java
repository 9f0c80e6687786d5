package app.db.dao;

import androidx.lifecycle.LiveData;
import androidx.sqlite.db.SupportSQLiteQuery;

import com.melrizo.wordlist.data.bean.dict.other.IrregularChangeWord;

import java.util.List;

public interface IrregularChangeWordDao {
    /**
     * Runs a query on irregular_change that the caller builds, and keeps the result up to date.
     */
    LiveData<List<IrregularChangeWord>> findByQuery(SupportSQLiteQuery query);
}
