/*
 * Lists the sections of a word's details in a fixed order, each with a Chinese display label
 * returned by getChinese.
 */
package com.melrizo.wordlist.data.bean.word;

public enum  WordDetailType {

    TRANSLATION("中文释义"), DEFINITION("英文释义"), STRUCTURE("单词结构"), FAMILY("单词家族"), LABEL("单词标签"), FREQUENCY("单词频率"),
    EXCHANGE("单词特殊变化"), PHRASE("词组"), SIMILAR("单词辨析"), RELATION("单词关联"), BOOK_SENTENCE_REFERENCE("书籍例句");

    private String chinese;

    WordDetailType(String chinese) {
        this.chinese = chinese;
    }

    public String getChinese() {
        return chinese;
    }
}
