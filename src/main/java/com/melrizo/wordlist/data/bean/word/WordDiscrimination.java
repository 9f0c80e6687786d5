/*
 * Holds one discrimination note: an id, a detail text and a comma-separated string of the words it
 * covers.
 */
package com.melrizo.wordlist.data.bean.word;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class WordDiscrimination {
    private int id;
    private String wordGroupStr;
    private String detail;

    public WordDiscrimination(int id, String wordGroupStr, String detail) {
        this.id = id;
        this.wordGroupStr = wordGroupStr;
        this.detail = detail;
    }

    public String getDetail() {
        return detail;
    }

    public String getWordGroupStr() {
        return wordGroupStr;
    }

    /**
     * Splits on exactly ", ", e.g. "affect, effect" gives [affect, effect]; null or empty gives a
     * new empty ArrayList, other input a fixed-size list that rejects add.
     */
    public List<String> getWordList() {
        return !TextUtils.isEmpty(wordGroupStr) ?
                Arrays.asList(wordGroupStr.split(", ")) : new ArrayList<>();
    }
}
