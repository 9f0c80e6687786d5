/*
 * Public mutable holder pairing a word and id with its lemma.
 */
package com.melrizo.wordlist.data.bean;

/**
 * 词干
 */

public class WordLemma {
    public int id;
    public String word;
    public String lemma;
}
