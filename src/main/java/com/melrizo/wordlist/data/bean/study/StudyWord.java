/*
 * Represents one word assigned to a study group: its record id, text and word id, the file, group
 * and day it is scheduled in, and whether it has been studied. Unlike StudyGroup, it defines no
 * equals or hashCode, so instances compare by identity.
 */
package com.melrizo.wordlist.data.bean.study;

public class StudyWord {
    private int id;
    private String word;
    private int wordId;
    private int fileId;
    private int groupId;
    private int day;
    private boolean studied;

    public StudyWord(int id, String word, int wordId, int fileId, int groupId, int day, boolean studied) {
        this.id = id;
        this.word = word;
        this.wordId = wordId;
        this.fileId = fileId;
        this.groupId = groupId;
        this.day = day;
        this.studied = studied;
    }

    public int getDay() {
        return day;
    }

    public int getFileId() {
        return fileId;
    }

    public int getGroupId() {
        return groupId;
    }

    public int getId() {
        return id;
    }

    public String getWord() {
        return word;
    }

    public int getWordId() {
        return wordId;
    }

    public boolean isStudied() {
        return studied;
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

    public void setStudied(boolean studied) {
        this.studied = studied;
    }

    public void setWord(String word) {
        this.word = word;
    }

    public void setWordId(int wordId) {
        this.wordId = wordId;
    }

    /**
     * The output omits the studied flag, so two words differing only in that flag print the same.
     */
    @Override
    public String toString() {
        return "UnStudiedWord{" +
                "id=" + id +
                ", word='" + word + '\'' +
                ", wordId=" + wordId +
                ", fileId=" + fileId +
                ", groupId=" + groupId +
                ", day=" + day +
                '}';
    }

    /**
     * Creates a blank word with zero ids, empty text and studied set to false, to be filled
     * through the setters; no setter exists for id, so it stays 0.
     */
    public StudyWord() {
        this.id = 0;
        this.word = "";
        this.wordId = 0;
        this.fileId = 0;
        this.groupId = 0;
        this.day = 0;
        this.studied = false;
    }
}
