/*
 * Lists the three affix kinds, each carrying a Chinese and an English display name that the
 * constructor sets once.
 */
package com.melrizo.wordlist.data.bean.wordfiletree;

import com.melrizo.wordlist.data.bean.condition.EnumConvert;

/**
 * {@link RootAffix}的词缀类型
 */
public enum RootAffixType implements EnumConvert{
    PREFIX("前缀","prefix"),
    ROOT("词根","root"),
    SUFFIX("后缀", "suffix");

    public String chineseName;
    public String englishName;
    RootAffixType(String chineseName, String englishName) {
        this.chineseName = chineseName;
        this.englishName = englishName;
    }
}
