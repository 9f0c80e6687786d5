/*
 * One immutable cell of a study schedule table: display text, a cell type from
 * StudyScheduleTableItemType, and the day and repeat number the cell belongs to.
 */
package com.melrizo.wordlist.data.bean.study;

public class StudyScheduleTableItem {
    private String content;
    private StudyScheduleTableItemType tableItemType;
    private int day;
    /**
     * Set only through the constructor and no setters exist, so a changed cell needs a new object.
     */
    private int repeatNum;

    public StudyScheduleTableItem(String content, StudyScheduleTableItemType tableItemType, int day, int repeatNum) {
        this.content = content;
        this.tableItemType = tableItemType;
        this.day = day;
        this.repeatNum = repeatNum;
    }

    public String getContent() {
        return content;
    }

    public int getDay() {
        return day;
    }

    public int getRepeatNum() {
        return repeatNum;
    }

    public StudyScheduleTableItemType getTableItemType() {
        return tableItemType;
    }
}
