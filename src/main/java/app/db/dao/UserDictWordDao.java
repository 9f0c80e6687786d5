package app.db.dao;

import com.melrizo.wordlist.data.bean.wordfiletree.UserDictWord;

import java.util.List;

/**
 * user_dict_word rows tie a word_id and word to a file_id, and the file queries filter on these.
 */
public interface UserDictWordDao {

    long insertWord(UserDictWord word); // 添加单词

    void insertWords(List<UserDictWord> words); // 批量添加单词

    void updateWord( int word_id,String word,int file_id); // 更新单词信息


    void updateWords(List<UserDictWord> words);

    void deleteWord(int wordId); // 删除单词

    void deleteWordsByFile(int fileId); // 删除 WordFile 下的所有单词

    List<UserDictWord> getWordsByFile(int fileId); // 获取 WordFile 下的所有单词

    int countWordInFile(int wordId,int fileId);
}
