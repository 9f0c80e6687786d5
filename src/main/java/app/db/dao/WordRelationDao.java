package app.db.dao;

import com.melrizo.wordlist.data.bean.word.DifferentSpellingWord;

import java.util.List;

/**
 * Words related to a word by shape, sound or spelling.
 */
public interface WordRelationDao {
    List<String> getSimilarShapeWords(String word);

    /**
     * The words that sound like this one, the word itself included.
     */
    List<String> getHomophones(String word);

    /**
     * The spelling pair this word belongs to under either spelling, or null.
     */
    DifferentSpellingWord getDifferentSpelling(String word);
}
