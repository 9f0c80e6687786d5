/*
 * Bundles the filters for querying review records: a file id, word and time conditions, a test
 * result filter and an optional deadline. Instances compare by value, so callers can tell whether
 * a query's filters have changed.
 */
package com.melrizo.wordlist.data.bean.study;

import com.melrizo.wordlist.data.bean.condition.TimeCondition;
import com.melrizo.wordlist.data.bean.condition.WordCondition;

import java.util.Objects;

public class ReviewWordCondition {
    private WordCondition wordCondition;
    private int fileId;
    private TimeCondition timeCondition;
    private TestResult testResult;
    /**
     * The constructor does not set this, so it stays 0 until setDeadline is called; equals
     * compares it.
     */
    private long deadline = 0;

    public ReviewWordCondition(int fileId, WordCondition wordCondition, TimeCondition timeCondition, TestResult testResult) {
        this.wordCondition = wordCondition;
        this.fileId = fileId;
        this.timeCondition = timeCondition;
        this.testResult = testResult;
    }

    public long getDeadline() {
        return deadline;
    }

    public int getFileId() {
        return fileId;
    }

    public TestResult getTestResult() {
        return testResult;
    }

    public TimeCondition getTimeCondition() {
        return timeCondition;
    }

    public WordCondition getWordCondition() {
        return wordCondition;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        ReviewWordCondition that = (ReviewWordCondition) obj;
        return wordCondition != null && timeCondition != null
                && fileId == that.fileId
                && wordCondition.equals(that.wordCondition)
                && timeCondition.equals(that.timeCondition)
                && testResult == that.testResult
                && deadline == that.deadline ;
    }

    public void setDeadline(long deadline) {
        this.deadline = deadline;
    }

    /**
     * Hashes only the word condition, file id and time condition. This is a subset of what equals
     * compares, so objects that are equal by equals still get equal hashes, and objects differing
     * only in test result or deadline share a hash.
     */
    @Override
    public int hashCode() {
        return Objects.hash(wordCondition, fileId, timeCondition);
    }
}
