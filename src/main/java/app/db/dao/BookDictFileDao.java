/*
 * Declares storage operations for BookDictFileInfo records: insert, fetch by id, read and update
 * page positions, and delete by id or by type.
 */
package app.db.dao;

import com.melrizo.wordlist.data.bean.read.BookDictFileInfo;

public interface BookDictFileDao {
    void insert(BookDictFileInfo bookDictFileInfo);

    int getPageCount(long id);

    BookDictFileInfo findById(long id);

    void updatePage(int id, long bookDictId);

    int getLastPage(long bookDictId);

    void deleteById(long bookDictId);

    void deleteByType(int dictType);

}
