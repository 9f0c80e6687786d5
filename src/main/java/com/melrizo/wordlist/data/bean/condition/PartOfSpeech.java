/*
 * Parts of speech, each with Chinese and English labels and a bit tag. ADJ through V take bits 0
 * to 9, which sum to 1023, while OTHER has tag 0, so FilterCondition tracks it separately.
 */
package com.melrizo.wordlist.data.bean.condition;

public enum PartOfSpeech implements EnumConvert {
    //词性
    OTHER("其它", "other", 0),
    ADJ("形容词", "adj.", 1 << 0),
    ADV("副词", "adv.", 1 << 1),
    ART("冠词", "art.", 1 << 2),
    CONJ("连词", "conj.", 1 << 3),
    INT("感叹词", "int.", 1 << 4),
    N("名词", "n.", 1 << 5),
    NUM("数词", "num.", 1 << 6),
    PREP("介词", "prep", 1<<7),
    PRON("代词", "pron.", 1<<8),
    V("动词", "v.", 1<<9);

    public String chineseName;
    public String englishName;
    public int tag;

    PartOfSpeech(String chineseName, String englishName, int tag){
        this.chineseName = chineseName;
        this.englishName = englishName;
        this.tag = tag;
    }
}
