/*
 * Removes a file node from the user dictionary in three steps: the words of every file under it in
 * the tree, then the file record, then its subtree links. Each step is a separate DAO call with no
 * shared transaction.
 */
package data.task;

import com.melrizo.wordlist.data.local.database.WordRoomDatabase;

public final class ClearFileTask implements Runnable{

    public final WordRoomDatabase database;
    public final int fileId;

    public ClearFileTask(WordRoomDatabase database, int fileId){
        this.database = database;
        this.fileId = fileId;
    }

    @Override
    public final void run(){
        // delete all words of files with fileId as ancestor
        database.userDictWordDao().deleteWordsUnderFile(fileId);
        database.userDictFileDao().deleteFile(fileId);
        database.userDictTreeDao().deleteSubtree(fileId);
    }
}
