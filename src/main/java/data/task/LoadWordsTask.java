/*
 * Looks up Word records for a list of words. The words are loaded into the temp_word table and
 * queried through wordDao. The table is cleared before and after, so rows left by earlier calls do
 * not mix into the result.
 */
package data.task;

import com.melrizo.wordlist.data.bean.Word;
import com.melrizo.wordlist.data.local.database.WordRoomDatabase;

import java.util.List;
import java.util.concurrent.Callable;

public class LoadWordsTask implements Callable<List<Word>> {

    public final WordRoomDatabase database;
    public final List words;

    public LoadWordsTask(WordRoomDatabase database, List words){
        this.database = database;
        this.words = words;
    }

    @Override
    public List<Word> call() {
        // clear temp table
        database.tempWordDao().clearTempWords();
        // copy all to temp table
        database.tempWordDao().insertTempWords(words);
        // query the words
        List<Word> results = database.wordDao().getTempWords();
        // clear temp table
        database.tempWordDao().clearTempWords();
        // return results
        return results;
    }
}
