/*
 * Declares data access for user dictionary files: insert, update, delete by id, lookups by id or
 * by parent id with a name, a count, and a LiveData list of a parent's files.
 */
package app.db.dao;

import androidx.lifecycle.LiveData;

import com.melrizo.wordlist.data.bean.wordfiletree.UserDictFile;

import java.util.List;

public interface UserDictFileDao {

    void insertFile(UserDictFile dictFile);

    void updateFile(UserDictFile dictFile);

    LiveData<List<UserDictFile>> observeFiles(int parentId);

    List<UserDictFile> findAllFiles(int parentId);

    UserDictFile findFile(int fileId);

    int countFiles();

    void deleteFile(int fileId);

    List<UserDictFile> findFilesByParent(int parentId,String name);

    List<UserDictFile> findFilesByName(int parentId,String name);
}
