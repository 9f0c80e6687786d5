/*
 * Creates a new word file under the given parent and fills it with those of the given words found
 * in the core dictionary. The words pass through the temp_word table on the way.
 */
package data.task;

import app.util2.FileIconHelper;

import com.melrizo.wordlist.data.bean.wordfiletree.NodeType;
import com.melrizo.wordlist.data.bean.wordfiletree.UserDictFile;
import com.melrizo.wordlist.data.local.database.WordRoomDatabase;

import java.util.List;

public class CreateFileWithWordsTask implements Runnable {
    public final WordRoomDatabase database;
    public final String name;
    public final int kind;
    public final List words;

    public CreateFileWithWordsTask(WordRoomDatabase database, String name, int kind, List words){
        this.database = database;
        this.name = name;
        this.kind = kind;
        this.words = words;
    }

    @Override
    public void run() {
        // countFiles returns the highest file id (60 for an empty table), so highest id 5 gives
        // the new id 6.
        int nextId = database.userDictFileDao().countFiles();
        // A countFiles value of 0 or less skips everything, so no file and no words are written.
        if (nextId > 0) {
            nextId += 1;
            String imgInfoJson = FileIconHelper.getNodeIconJson(NodeType.WORD_FILE, nextId);
            UserDictFile file = new UserDictFile(nextId, name, NodeType.WORD_FILE, true, false, imgInfoJson, "");
            database.userDictFileDao().insertFile(file);
            database.userDictTreeDao().insertSelf(nextId);
            database.userDictTreeDao().insertTreeLink(nextId, kind);
            // Clearing first keeps temp rows left by an earlier task out of the copy.
            database.tempWordDao().clearTempWords();
            database.tempWordDao().insertTempWords(words);
            // Only words that match a coredict entry end up in the new file.
            database.userDictWordDao().copyTempWordsToFile(nextId);
            // clear temp table
            database.tempWordDao().clearTempWords();
        }
    }
}
