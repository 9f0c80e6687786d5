/*
 * Holds ids, a word, a phrase and an order id, with no accessors.
 */
package com.melrizo.wordlist.data.bean.word;

public class WordPhrase {
    private int id;
    private String word, phrase;
    private int wordId, phraseId, orderId;
}
