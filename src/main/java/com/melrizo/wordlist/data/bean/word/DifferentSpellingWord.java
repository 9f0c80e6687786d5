/*
 * Mutable record linking a spelling and its region to another spelling and region under an int id;
 * only the id and the two spellings have getters.
 */
package com.melrizo.wordlist.data.bean.word;

public class DifferentSpellingWord {
    private int id;
    private String spelling, region, other_spelling, other_region;

    public DifferentSpellingWord(int id, String spelling, String region, String other_spelling, String other_region) {
        this.id = id;
        this.spelling = spelling;
        this.region = region;
        this.other_spelling = other_spelling;
        this.other_region = other_region;
    }

    public int getId() {
        return id;
    }

    public String getOtherSpelling() {
        return other_spelling;
    }

    public String getSpelling() {
        return spelling;
    }

    /**
     * Overwrites all five fields with those of dsw, so this instance then matches it field by
     * field; dsw must not be null.
     */
    public void copyFrom(DifferentSpellingWord dsw) {
        this.id = dsw.id;
        this.spelling = dsw.spelling;
        this.region = dsw.region;
        this.other_region = dsw.other_region;
        this.other_spelling = dsw.other_spelling;
    }

    /**
     * Blank instance with id 0 and empty, non-null strings, e.g. as a target for copyFrom.
     */
    public DifferentSpellingWord() {
        this.id = 0;
        this.spelling = "";
        this.region = "";
        this.other_spelling = "";
        this.other_region = "";
    }

}
