package app.db.dao;

import com.melrizo.wordlist.data.bean.wordfiletree.UserDictWord;

import java.util.List;

/**
 * user_dict_word rows tie a word_id and word to a file_id, and the file queries filter on these.
 */
public interface UserDictWordDao {

    long insertWord(UserDictWord word); // 添加单词

    void deleteWords(List<UserDictWord> words); // 批量删除单词

    void deleteWord( int word_id,String word,int file_id); // 从文件中删除单词


    void insertWords(List<UserDictWord> words); // 批量添加单词

    void deleteWordsUnderFile(int fileId); // 删除 WordFile 及其子文件下的所有单词

    void copyTempWordsToFile(int fileId); // 把 temp_word 中的词典单词加入 WordFile

    List<UserDictWord> getWordsByFile(int fileId); // 获取 WordFile 下的所有单词

    int countWordInFile(int fileId,int wordId);
}
