package data.task;

import com.melrizo.wordlist.data.bean.read.BookDictFileInfo;
import com.melrizo.wordlist.data.local.database.WordRoomDatabase;

import java.util.List;
import java.util.concurrent.Callable;

public class ReplaceBookWordsTask implements Callable<Boolean> {

    public final WordRoomDatabase database;
    public final BookDictFileInfo info;
    public final List words;

    public ReplaceBookWordsTask(WordRoomDatabase database, BookDictFileInfo info, List words){
        this.database = database;
        this.info = info;
        this.words = words;
    }

    @Override
    public Boolean call() {
        // progress only current file
        final int currentFileId = info.getBookCurrentPageFileId();
        // This also clears files stored under the current page in user_dict_tree.
        database.userDictWordDao().deleteWordsUnderFile(currentFileId);
        // copy all to temp table
        database.tempWordDao().clearTempWords();
        database.tempWordDao().insertTempWords(words);

        // insert core dict words matching the temp table into the file
        database.userDictWordDao().copyTempWordsToFile(currentFileId);
        // clear temp table
        database.tempWordDao().clearTempWords();
        // Always TRUE. A failure surfaces as an exception.
        return Boolean.TRUE;
    }
}
