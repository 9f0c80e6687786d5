/*
 * Public-field holder pairing a group string with its joined member string, word count and part
 * kind, all set by the constructor and open to change afterwards.
 */
package com.melrizo.wordlist.data.bean.dict.rootaffix;

import com.melrizo.wordlist.data.bean.dict.StructType;

public class RootAffixGroupOther {
    public String mGroup;
    public String membersStr;
    public int wordCount;
    public StructType structType;

    public RootAffixGroupOther(String mGroup, String membersStr, int wordCount, StructType structType) {
        this.mGroup = mGroup;
        this.membersStr = membersStr;
        this.wordCount = wordCount;
        this.structType = structType;
    }
}
