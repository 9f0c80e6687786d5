/*
 * Moves chosen words from one word file into another. The matching rows are deleted from the
 * source, and new rows for the same words are inserted into the target. call returns false with no
 * changes unless both ids name existing word files.
 */
package data.task;

import app.util2.WordListConverter;

import com.melrizo.wordlist.data.bean.wordfiletree.UserDictFile;
import com.melrizo.wordlist.data.bean.wordfiletree.UserDictWord;
import com.melrizo.wordlist.data.local.database.WordRoomDatabase;

import java.util.List;
import java.util.concurrent.Callable;

public class MergeFilesTask implements Callable {
    public final WordRoomDatabase database;
    public final int sourceId;
    public final int targetId;
    public final List words;


    public MergeFilesTask(WordRoomDatabase database, int sourceId, int targetId, List words){
        this.database = database;
        this.sourceId = sourceId;
        this.targetId = targetId;
        this.words = words;
    }

    @Override
    public Object call() {
        // validate sourceId and targetId
        UserDictFile sourceFile = database.userDictFileDao().findFile(sourceId);
        UserDictFile targetFile = database.userDictFileDao().findFile(targetId);
        // Both files must exist and be word files. A folder or a missing id ends the task with
        // false.
        if (sourceFile != null && sourceFile.isWordFile() && targetFile != null && targetFile.isWordFile()){
            // find all words in sourceId
            List<UserDictWord> oldWords = database.userDictWordDao().getWordsByFile(sourceId);
            // find joined words
            List<UserDictWord> joinedWords = WordListConverter.matchUserDictWords(oldWords, words);
            // remove the joined words from sourceId, then insert the words into targetId
            database.userDictWordDao().deleteWords(joinedWords);
            // Target rows are built from the passed words, not from the deleted rows, so they get
            // new ids. OR IGNORE skips any that break a table constraint.
            List<UserDictWord> baseWords = WordListConverter.toUserDictWords(words, targetId);
            database.userDictWordDao().insertWords(baseWords);
            return true;
        } else {
            return false;
        }
    }
}
