/*
 * Lists the four kinds of word-building part (word, prefix, root and suffix), each with a Chinese
 * label and an English name.
 */
package com.melrizo.wordlist.data.bean.dict;

import com.melrizo.wordlist.data.bean.condition.EnumConvert;

public enum StructType implements EnumConvert {
    WORD("单词", "word"),
    PREFIX("前缀", "prefix"),
    ROOT("词根", "root"),
    SUFFIX("后缀", "suffix");

    public String chineseName;
    public String englishName;

    private StructType(String chineseName, String englishName) {
        this.chineseName = chineseName;
        this.englishName = englishName;
    }
}
