/*
 * Holds a set operation type and two user dictionary files as its operands, both starting as
 * default UserDictFile instances.
 */
package com.melrizo.wordlist.data.bean.wordfiletree;

import com.melrizo.wordlist.data.bean.SetOperationType;

/**
 * <p>
 * 单词列表集合的关系运算
 * </p>
 */
public class WordListSetOperation {
    private SetOperationType setOperationType = null;
    private UserDictFile userDictFile = new UserDictFile();
    private UserDictFile userDictFileOther = new UserDictFile();
}
