/*
 * Declares only private fields for an item, its group and its part kind, with no constructor or
 * accessors.
 */
package com.melrizo.wordlist.data.bean.dict.rootaffix;

import com.melrizo.wordlist.data.bean.dict.StructType;

public class RootAffixItem {

    // id
    private int id;
    // 项
    private String item;
    // 组
    private String group;
    // 构词成分类型
    private StructType type;
}
