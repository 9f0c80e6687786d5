/*
 * Wraps a word string with an id that starts at 0 and is never changed by this class.
 */
package com.melrizo.wordlist.data.bean.dict.other;

public class TempWord {

    private long id = 0;
    private String word;

    public TempWord(String word) {
        this.word = word;
    }

    public long getId() {
        return id;
    }

    public String getWord() {
        return word;
    }
}
