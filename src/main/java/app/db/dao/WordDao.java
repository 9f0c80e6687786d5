/*
 * Declares Room queries over the coredict table, some of them joined to word_phrases or temp_word.
 * They cover prefix and translation searches, exact word lookups, a bitwise tag filter and
 * caller-built raw queries. Most searches come in a LiveData form that emits again after table
 * changes and a blocking form that returns once.
 */
package app.db.dao;

import androidx.lifecycle.LiveData;
import androidx.room.Query;
import androidx.room.RawQuery;
import androidx.sqlite.db.SupportSQLiteQuery;

import com.melrizo.wordlist.data.bean.Word;
import com.melrizo.wordlist.data.bean.study.WordProficiency;

import java.util.List;

@androidx.room.Dao

public interface WordDao  {
    @Query("select coredict.id, coredict.word, coredict.translation from coredict inner join word_phrases on" +
            " coredict.id = word_phrases.phrase_id where word_phrases.word = :word order by word_phrases.order_id")
    List<Word> findPhrases(String word);

    @Query("select coredict.id,coredict.word,coredict.exchange from coredict inner join temp_word ON" +
            " coredict.word = temp_word.word order by temp_word.id")
    List<Word> getTempWords();

    /**
     * SQLite's LIKE ignores ASCII case by default, so "App" also finds "apple". Rows come out with
     * the lowest frq first.
     */
    @Query("SELECT id, word, translation  FROM coredict WHERE word LIKE :prefix || '%' ORDER BY frq ASC LIMIT 20")
    LiveData<List<Word>> searchPrefixLive(String prefix);
    @Query("SELECT id, word, translation  FROM coredict WHERE word LIKE :prefix || '%' ORDER BY frq ASC LIMIT 10")
    List<Word> searchPrefix(String prefix);
    /**
     * The string ends with "LIMIT " so that the annotations below can append 20 or 10 as a
     * compile-time constant.
     */
    final static String SEARCH_SELECT_PREFIX = "SELECT id, word, translation FROM coredict WHERE translation LIKE '%' || ? || '%' ORDER BY frq ASC LIMIT ";
    @RawQuery(observedEntities = Word.class)
    LiveData<List<Word>> queryLive(SupportSQLiteQuery query);
    @RawQuery(observedEntities = WordProficiency.class)
    LiveData<List<WordProficiency>> queryProficiencyLive(SupportSQLiteQuery query);

    @Query(SEARCH_SELECT_PREFIX + 20)
    LiveData<List<Word>> searchTranslationLive(String keyword);
    @Query(SEARCH_SELECT_PREFIX + 10)
    List<Word> searchTranslation(String keyword);

    @Query("select * from coredict where word = :word ORDER BY word ASC LIMIT 1")
    LiveData<Word> findByWordLive(String word);
    @Query("select * from coredict where word = :word ORDER BY word ASC LIMIT 1")
    Word findByWord(String word);
    @Query("select * from coredict where word = :word COLLATE NOCASE ORDER BY word ASC LIMIT 1")
    Word findByWordNoCase(String word);

    /**
     * This is a bitwise test. With tag 6, a row tagged 5 matches because 5 & 6 = 4, while a row
     * tagged 1 does not because 1 & 6 = 0.
     */
    @Query("select id,word,translation from coredict where tag & :tag > 0 order by word asc")
    List<Word> getByTag(int tag);
}
