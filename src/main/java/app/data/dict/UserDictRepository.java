/*
 * Reads user dictionary files from the database obtained through WordRoomDatabase.getInstance.
 * listUserDictFiles builds one ordered list from two lookups by id plus two findAllFiles queries.
 * It relies on loadUserDictFile to turn a missing row into an empty UserDictFile.
 * countUserDictFiles asks the DAO for a count, and the other DAO fields are exposed for direct
 * use.
 */
package app.data.dict;

import android.content.Context;

import com.melrizo.wordlist.data.bean.wordfiletree.UserDictFile;
import com.melrizo.wordlist.data.local.database.WordRoomDatabase;

import app.db.dao.BookDictFileDao;
import app.db.dao.UserDictFileDao;
import app.db.dao.UserDictTreeDao;
import app.db.dao.UserDictWordDao;

import java.util.ArrayList;
import java.util.List;

public class UserDictRepository {
    public UserDictFileDao userDictFileDao;

    public UserDictTreeDao userDictItemDao;

    public UserDictWordDao userDictWordDao;

    public BookDictFileDao configDao;

    public UserDictRepository(Context context) {
        WordRoomDatabase database = WordRoomDatabase.getInstance(context);
        userDictFileDao = database.userDictFileDao();
        userDictItemDao = database.userDictTreeDao();
        userDictWordDao = database.userDictWordDao();
        configDao = database.bookDictFileDao();
    }

    /**
     * Result order is file 30, then file 20, each added only if isWordFile holds, then every row
     * from findAllFiles(50), then every row from findAllFiles(60); the list may be empty.
     */
    public List<UserDictFile> listUserDictFiles() {
        List<UserDictFile> dictFiles = new ArrayList<>();
        UserDictFile studyFile = loadUserDictFile(30);
        if (studyFile.isWordFile()) {
            dictFiles.add(studyFile);
        }
        UserDictFile reviewFile = loadUserDictFile(20);
        if (reviewFile.isWordFile()) {
            dictFiles.add(reviewFile);
        }
        dictFiles.addAll(userDictFileDao.findAllFiles(50));
        dictFiles.addAll(userDictFileDao.findAllFiles(60));
        return dictFiles;
    }

    public UserDictFile loadUserDictFile(int fileId) {
        UserDictFile dictFile = userDictFileDao.findFile(fileId);
        // A missing row yields a fresh UserDictFile rather than null, so callers such as
        // listUserDictFiles can call methods on the result without a null check.
        return dictFile != null ? dictFile : new UserDictFile();
    }

    public int countUserDictFiles() {
        return userDictFileDao.countFiles();
    }

}
