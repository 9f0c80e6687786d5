/*
 * Declares bulk insertion of voice exception words and a read of every stored word.
 */
package app.db.dao;

import com.melrizo.wordlist.data.bean.VoiceExceptionWord;

import java.util.List;

public interface VoiceExceptionDao {
    public void insertExceptions(List<VoiceExceptionWord> words);

    List<String> getAllWords();
}
