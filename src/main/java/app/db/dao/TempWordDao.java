/*
 * Declares bulk insertion and full clearing of temporary words.
 */
package app.db.dao;

import com.melrizo.wordlist.data.bean.dict.other.TempWord;

import java.util.List;

public interface TempWordDao {
    void insertTempWords(List<TempWord> tempWords);

    void clearTempWords();
}
