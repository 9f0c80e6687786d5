/*
 * Ascending or descending sort direction, each with an English and a Chinese name; only the
 * Chinese one has a getter.
 */
package com.melrizo.wordlist.data.bean.condition;

public enum OrderMode implements EnumConvert {
    ASC("ascend", "升序"),
    DESC("descend", "降序");
    private String englishName;
    private String chineseName;
    OrderMode(String englishName, String chineseName){
        this.englishName = englishName;
        this.chineseName = chineseName;
    }

    public String getChineseName() {
        return chineseName;
    }
}
