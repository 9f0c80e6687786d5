/*
 * Counts tests and correct answers for a word and derives the accuracy ratio from them.
 */
package com.melrizo.wordlist.data.bean.study;

public class WordTestData {
    private int testTimes;
    private int correctTimes;
    private double accuracy;

    public WordTestData(int testTimes, int correctTimes) {
        this.testTimes = testTimes;
        this.correctTimes = correctTimes;
    }

    /**
     * Recomputes and caches accuracy on each call. With 3 correct out of 4 tests it returns 0.75,
     * and with no tests it returns 0 instead of dividing by zero.
     */
    public double calculateAccuracy(){
        if(testTimes != 0){
            accuracy = (double) correctTimes / testTimes;
        }else{
            accuracy = 0;
        }
        return accuracy;
    }

    public int getCorrectTimes() {
        return correctTimes;
    }

    public int getTestTimes() {
        return testTimes;
    }

    public WordTestData() {
        this.testTimes = 0;
        this.correctTimes = 0;
        this.accuracy = 0;
    }
}
