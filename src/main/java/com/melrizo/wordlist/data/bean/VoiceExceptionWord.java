/*
 * Holds one word string; the id stays zero because nothing assigns it.
 */
package com.melrizo.wordlist.data.bean;

public class VoiceExceptionWord {
    private int id = 0;

    private String word;

    public VoiceExceptionWord(String word) {
        this.word = word;
    }

    public int getId() {
        return id;
    }

    public String getWord() {
        return word;
    }
}
