/*
 * Read-only frequency figures for a word: a Collins value, COCA and BNC frequencies and an Oxford
 * core flag; the no-argument constructor gives zeros and false.
 */
package com.melrizo.wordlist.data.bean.word;

public class WordFrequency {
    private int collins, cocaFrq, bncFrq;
    private boolean oxfordCore;

    public WordFrequency() {
        this.collins = 0;
        this.oxfordCore = false;
        this.cocaFrq = 0;
        this.bncFrq = 0;
    }

    public int getBncFrq() {
        return bncFrq;
    }

    public int getCocaFrq() {
        return cocaFrq;
    }

    public int getCollins() {
        return collins;
    }

    public boolean isOxfordCore() {
        return oxfordCore;
    }

    /**
     * Parameters come in a different order from the field declarations, so callers must pass
     * collins, oxfordCore, cocaFrq, bncFrq.
     */
    public WordFrequency(int collins, boolean oxfordCore, int cocaFrq, int bncFrq) {
        this.collins = collins;
        this.oxfordCore = oxfordCore;
        this.cocaFrq = cocaFrq;
        this.bncFrq = bncFrq;
    }
}
