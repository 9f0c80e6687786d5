/*
 * Kinds of cells a study schedule table item can be.
 */
package com.melrizo.wordlist.data.bean.study;

public enum StudyScheduleTableItemType {
    BLANK,
    DAY,
    REPEAT_COUNT,
    GROUP_STUDIED,
    GROUP_STUDYING,
    GROUP_TO_STUDY

}
