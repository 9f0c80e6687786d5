/*
 * Links one word, by its id and a copy of its text, to one word file id, with a repeat count; each
 * link has its own row id, so the same word can sit in several files.
 */
package com.melrizo.wordlist.data.bean.wordfiletree;

import com.melrizo.wordlist.data.bean.BaseWord;

/**
 * 用户词典文件的单词和词本文件id之间的关系结构，允许单词在多个词本文件中存在
 */
public class UserDictWord extends BaseWord{

    private int id;
    private int wordId;
    private String word;              //Word的副本
    private int fileId;
    private int repeatCount;          //重复次数

    public int getFileId() {
        return fileId;
    }
    public int getId() {
        return id;
    }
    public int getRepeatCount() {
        return repeatCount;
    }
    public String getWord() {
        return word;
    }
    public int getWordId() {
        return wordId;
    }
    public UserDictWord(int id, int wordId, String word, int fileId, int repeatCount) {
        this.id = id;
        this.wordId = wordId;
        this.word = word;
        this.fileId = fileId;
        this.repeatCount = repeatCount;
    }
    /**
     * For a new link: id stays 0 until the row is stored, and the repeat count starts at 1.
     */
    public UserDictWord(int wordId, String word, int fileId) {
        this.id = 0;
        this.wordId = wordId;
        this.word = word;
        this.fileId = fileId;
        this.repeatCount = 1;       //初始化为1
    }
    /**
     * Unlike the other constructors, this one does not assign id, so it keeps Java's default 0.
     */
    public UserDictWord(int wordId, String word, int fileId, int repeatCount) {
        this.wordId = wordId;
        this.word = word;
        this.fileId = fileId;
        this.repeatCount = repeatCount;
    }

    /**
     * Every field is empty or zero except repeatCount, which is 1.
     */
    public UserDictWord() {
        this.id = 0;
        this.wordId = 0;
        this.word = "";
        this.fileId = 0;
        this.repeatCount = 1;
    }



}
