package app.db.dao;

import com.melrizo.wordlist.data.bean.word.WordDiscrimination;

import java.util.List;

public interface WordDiscriminationDao {
    /**
     * Every discrimination whose word group lists this word.
     */
    List<WordDiscrimination> getDiscriminations(String word);
}
