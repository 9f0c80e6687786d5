/*
 * Declares lookups over root, prefix and suffix groups and word structures. Most of them are keyed
 * by a StructType, a word, or both, and return plain lists or single objects rather than LiveData.
 */
package app.db.dao;

import com.melrizo.wordlist.data.bean.dict.StructType;
import com.melrizo.wordlist.data.bean.dict.WordStructure;
import com.melrizo.wordlist.data.bean.dict.rootaffix.RootAffixGroup;
import com.melrizo.wordlist.data.bean.dict.rootaffix.RootAffixGroupOther;

import java.util.List;

public interface RootAffixDao {
    List<RootAffixGroupOther> getAllRootOtherGroups();

    List<RootAffixGroupOther> getOtherGroups(StructType structType);

    List<RootAffixGroupOther> getAllPrefixOtherGroups();

    List<RootAffixGroupOther> getAllSuffixOtherGroups();

    WordStructure getWordStructure(String word);

    List<RootAffixGroup> getGroups(StructType structType);

    /**
     * Here the StructType comes before the word, while getRootAffixGroup, findAffixGroup and
     * findAffix take the word first.
     */
    List<RootAffixGroup> getGroupsByWord(StructType structType, String word);

    List<RootAffixGroup> getGroupsByRootWord(StructType structType, String word);

    RootAffixGroup getRootAffixGroup(String word, StructType structType);

    String findAffixGroup(String word, StructType structType);

    String findAffix(String word, StructType structType);
}
