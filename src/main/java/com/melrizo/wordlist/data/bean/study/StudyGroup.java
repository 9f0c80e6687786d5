/*
 * Describes one study group, identified by file id, group id and day, together with its unstudied
 * and total word counts. All fields start at 0 and are filled through setters.
 */
package com.melrizo.wordlist.data.bean.study;

import java.util.Objects;

public class StudyGroup {
    private int fileId = 0;
    private int groupId = 0;
    private int day = 0;
    /**
     * The two counts are left out of equals and hashCode. Group 2 of file 1 on day 3 with 5
     * unstudied words equals the same group with 0 unstudied words, so updating counts does not
     * change a group's identity in hash sets or maps.
     */
    private int unStudiedWordCount = 0;
    private int totalWordCount = 0;

    public int getDay() {
        return day;
    }

    public int getFileId() {
        return fileId;
    }

    public int getGroupId() {
        return groupId;
    }

    public int getTotalWordCount() {
        return totalWordCount;
    }

    public int getUnStudiedWordCount() {
        return unStudiedWordCount;
    }

    /**
     * Requires exactly the same class, so an instance of a subclass never equals a StudyGroup.
     */
    @Override
    public boolean equals(Object obj) {
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        StudyGroup studyGroup = (StudyGroup) obj;
        return fileId == studyGroup.fileId && groupId == studyGroup.groupId && day == studyGroup.day;
    }

    public void setDay(int day) {
        this.day = day;
    }

    public void setFileId(int fileId) {
        this.fileId = fileId;
    }

    public void setGroupId(int groupId) {
        this.groupId = groupId;
    }

    @Override
    public int hashCode() {
        // Uses the same fields as equals: file, group and day only.
        return Objects.hash(fileId, groupId, day);
    }

    public void setTotalWordCount(int totalWordCount) {
        this.totalWordCount = totalWordCount;
    }

    public void setUnStudiedWordCount(int unStudiedWordCount) {
        this.unStudiedWordCount = unStudiedWordCount;
    }

    @Override
    public String toString() {
        return "StudyGroup{" +
                "fileId=" + fileId +
                ", groupId=" + groupId +
                ", day=" + day +
                ", unStudiedWordCount=" + unStudiedWordCount +
                ", totalWordCount=" + totalWordCount +
                '}';
    }

}
