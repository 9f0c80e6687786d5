/*
 * Sort keys for word lists, each carrying an English and a Chinese name. OrderCondition.toString
 * shows the Chinese name, and shows RANDOM without a direction.
 */
package com.melrizo.wordlist.data.bean.condition;

public enum OrderType implements EnumConvert {
    ALPHABET("alphabet", "字母"),
    COCA("coca rank","coca词频排名"),
    BNC("bnc rank","bnc词频排名"),
    DEFAULT("default", "默认顺序"),
    RANDOM("random", "乱序"),
    WORD_COUNT("word_count", "单词个数"),
    WORD_PROFICIENCY("word_proficiency", "单词熟练度");

    private String englishName;
    private String chineseName;
    OrderType(String englishName, String chineseName){
        this.englishName = englishName;
        this.chineseName = chineseName;
    }
    public String getChineseName() {
        return chineseName;
    }

}
