/*
 * Lists the word structures that share a given root word.
 */
package app.db.dao;

import com.melrizo.wordlist.data.bean.dict.WordStructure;

import java.util.List;

public interface WordStructureDao {
    List<WordStructure> getStructuresByRootWord(String rootWord);
}
