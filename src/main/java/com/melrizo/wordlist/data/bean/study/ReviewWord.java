/*
 * Holds one immutable record of a word being tested: which word and file it is, when the test
 * happened, the test type, and whether the answer was right.
 */
package com.melrizo.wordlist.data.bean.study;

public class ReviewWord {
    /**
     * No constructor or setter assigns id, so it stays at its default of 0 in objects built here.
     */
    private int id;
    private String word;
    private int wordId;
    private int fileId;
    private long time;
    private TestType testType;
    private boolean testResult;

    public ReviewWord(String word, int wordId,
                      int fileId, long time, TestType testType, boolean testResult) {
        this.word = word;
        this.wordId = wordId;
        this.fileId = fileId;
        this.time = time;
        this.testType = testType;
        this.testResult = testResult;
    }

    public int getFileId() {
        return fileId;
    }

    public int getId() {
        return id;
    }

    public TestType getTestType() {
        return testType;
    }

    public long getTime() {
        return time;
    }

    public String getWord() {
        return word;
    }

    public int getWordId() {
        return wordId;
    }

    public boolean isTestResult() {
        return testResult;
    }
}
