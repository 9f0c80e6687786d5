/*
 * Tracks how well one word is known: how many correct answers in a row it has had, the next time
 * it is due, and an easiness value. Instances are immutable once built, and the three constructors
 * differ only in which fields they take.
 */
package com.melrizo.wordlist.data.bean.study;

public class WordProficiency {
    private int id;
    private String word;
    private int wordId;
    private int consequentCorrectTimes ;
    private long nextDueTime;
    private double easiness;

    public WordProficiency(int id, String word, int wordId,
                           int consequentCorrectTimes, long nextDueTime, double easiness) {
        this.id = id;
        this.word = word;
        this.wordId = wordId;
        this.consequentCorrectTimes = consequentCorrectTimes;
        this.nextDueTime = nextDueTime;
        this.easiness = easiness;
    }

    public int getConsequentCorrectTimes() {
        return consequentCorrectTimes;
    }

    public double getEasiness() {
        return easiness;
    }

    public int getId() {
        return id;
    }

    public long getNextDueTime() {
        return nextDueTime;
    }

    public String getWord() {
        return word;
    }

    public int getWordId() {
        return wordId;
    }

    /**
     * Leaves id at its default of 0 and starts easiness at 2.5 whatever the other arguments are.
     */
    public WordProficiency(String word, int wordId,
                           int consequentCorrectTimes, long nextDueTime) {
        this.word = word;
        this.wordId = wordId;
        this.consequentCorrectTimes = consequentCorrectTimes;
        this.nextDueTime = nextDueTime;
        // initial easiness factor
        this.easiness = 2.5;
    }

    /**
     * An all-zero record with an empty word and the same starting easiness of 2.5 as the shorter
     * constructor.
     */
    public WordProficiency() {
        this.id = 0;
        this.word = "";
        this.wordId = 0;
        this.consequentCorrectTimes = 0;
        this.nextDueTime = 0;
        this.easiness = 2.5;
    }
}
