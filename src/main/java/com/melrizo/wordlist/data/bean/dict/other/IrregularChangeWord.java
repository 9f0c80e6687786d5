/*
 * Records one irregular inflection of a lemma, with the word's id, two changed-form strings and
 * the kind of change. Arguments are stored as given, with no null checks, and only lemma, word id
 * and the two forms have getters.
 */
package com.melrizo.wordlist.data.bean.dict.other;

public class IrregularChangeWord {
    private int id;
    // 当前词原型
    private String lemma;
    // 当前单词id
    private int wordId;
    // 变形1
    private String changeOne;
    // 变形2
    private String changeTwo;
    // 不规则变形类型
    private IrregularChangeType changeType;

    public IrregularChangeWord(int id, String lemma, int wordId, String changeOne, String changeTwo, IrregularChangeType changeType) {
        this.id = id;
        this.lemma = lemma;
        this.wordId = wordId;
        this.changeOne = changeOne;
        this.changeTwo = changeTwo;
        this.changeType = changeType;
    }

    public String getChangeOne() {
        return changeOne;
    }

    public String getChangeTwo() {
        return changeTwo;
    }

    public String getLemma() {
        return lemma;
    }

    public int getWordId() {
        return wordId;
    }
}
