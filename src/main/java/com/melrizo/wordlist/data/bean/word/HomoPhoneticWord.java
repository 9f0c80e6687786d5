/*
 * Holds an id, a word and a group id, with no accessors.
 */
package com.melrizo.wordlist.data.bean.word;

public class HomoPhoneticWord {
    private int id;
    private String word;
    private int groupId;
}
