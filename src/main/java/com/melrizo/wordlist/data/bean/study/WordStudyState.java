/*
 * Three study states for a word, unstudied, studying and studied, each with a display description.
 */
package com.melrizo.wordlist.data.bean.study;

public enum WordStudyState {
    UNSTUDIED("未学习"),
    STUDYING("复习中"),
    STUDIED("已学完"),
    ;

    private String description;

    WordStudyState(String description) {
        this.description = description;
    }

    public String getDescription() {
        return description;
    }
}
