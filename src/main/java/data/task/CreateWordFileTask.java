/*
 * Creates a new word file under node 60 that holds a single word. call reports whether that word
 * row was stored.
 */
package data.task;

import app.util2.FileIconHelper;

import com.melrizo.wordlist.data.bean.Word;
import com.melrizo.wordlist.data.bean.wordfiletree.NodeType;
import com.melrizo.wordlist.data.bean.wordfiletree.UserDictFile;
import com.melrizo.wordlist.data.bean.wordfiletree.UserDictWord;
import com.melrizo.wordlist.data.local.database.WordRoomDatabase;

import java.util.concurrent.Callable;

public class CreateWordFileTask implements Callable {
    public final WordRoomDatabase database;
    public final String name; // 文件名称
    public final Word word; // 单词

    public CreateWordFileTask(WordRoomDatabase database, String name, Word word) {
        this.database = database;
        this.name = name;
        this.word = word;
    }

    @Override
    public Object call() {
        // get next id
        final int nextId = database.userDictFileDao().countFiles() + 1;
        // create file
        String imgInfoJson = FileIconHelper.getNodeIconJson(NodeType.WORD_FILE, nextId);
        UserDictFile file = new UserDictFile(nextId, name, NodeType.WORD_FILE, true, false, imgInfoJson, "");
        database.userDictFileDao().insertFile(file);
        // insert node
        database.userDictTreeDao().insertSelf(nextId);
        database.userDictTreeDao().insertTreeLink(nextId, 60);
        // Links the word to the new file id with a repeat count of 1.
        UserDictWord wordNode = new UserDictWord(word.getId(), word.getWord(), nextId, 1);

        long result = database.userDictWordDao().insertWord(wordNode);
        // insertWord yields -1 when OR IGNORE skips the row, so the result is false then and true
        // otherwise. The file itself is created either way.
        return result >= 0;
    }
}
