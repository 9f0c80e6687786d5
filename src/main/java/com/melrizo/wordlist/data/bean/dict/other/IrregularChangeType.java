/*
 * Names the three kinds of irregular inflection, each with a Chinese description.
 */
package com.melrizo.wordlist.data.bean.dict.other;

public enum IrregularChangeType {
    LEMMA_PLURAL("名词不规则变化"),
    LEMMA_PAST_PARTICIPLE("动词不规则变化"),
    LEMMA_COMPARATIVE_SUPERLATIVE("形容词副词不规则变化");

    public String description;

    IrregularChangeType(String name) {
        this.description = name;
    }
}
