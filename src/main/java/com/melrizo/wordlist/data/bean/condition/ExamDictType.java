/*
 * Lists exam word lists, each with a Chinese label, a lowercase key and a bit tag. OTHER has tag
 * 0, and EXAM_ALL's 0x3ff is the ten single-bit tags of ZK through GRE combined.
 */
package com.melrizo.wordlist.data.bean.condition;

public enum ExamDictType implements EnumConvert {
    //考试
    OTHER("其它", "other", 0),
            ZK("中考", "zk",1 << 0),
            GK("高考", "gk",1 << 1),
            CET4("四级", "cet4",1 << 2),
            CET6("六级", "cet6",1 << 3),
            KY("考研", "ky",1 << 4),
            TEM4("专四", "tem4",1 << 5),
            TEM8("专八", "tem8",1 << 6),
            TOEFL("托福", "toefl",1 << 7),
            IELTS("雅思", "ielts",1 << 8),
            GRE("GRE", "gre",1 << 9),
            EXAM_ALL("考试全部","exam_all",0x3ff);

    public String chineseName;
    public String englishName;
    public int tag;

    ExamDictType(String chineseName, String englishName, int tag){
        this.chineseName = chineseName;
        this.englishName = englishName;
        this.tag = tag;
    }
}
