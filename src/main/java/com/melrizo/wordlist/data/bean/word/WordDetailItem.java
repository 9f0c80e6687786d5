/*
 * Holds one detail section's state: its WordDetailType, fixed at construction, plus a changeable
 * expanded flag and number.
 */
package com.melrizo.wordlist.data.bean.word;

public class WordDetailItem {

    /**
     * A Boolean object rather than boolean, so it can be null; unboxing a null value in a
     * condition throws.
     */
    private Boolean isExpanded;
    private WordDetailType wordDetailType;
    private int number;

    public WordDetailItem(WordDetailType wordDetailType, Boolean isExpanded, int number) {
        this.wordDetailType = wordDetailType;
        this.isExpanded = isExpanded;
        this.number = number;
    }

    public Boolean getIsExpanded() {
        return isExpanded;
    }

    public int getNumber() {
        return number;
    }

    public WordDetailType getWordDetailType() {
        return wordDetailType;
    }

    public void setIsExpanded(Boolean isExpanded) {
        this.isExpanded = isExpanded;
    }

    public void setNumber(int number) {
        this.number = number;
    }
}
