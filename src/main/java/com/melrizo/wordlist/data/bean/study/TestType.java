/*
 * Lists the study mode and three test modes that a review record can carry, each with a display
 * description.
 */
package com.melrizo.wordlist.data.bean.study;

public enum TestType {
    STUDY("学习模式"),
    TEST_WORD("看词说义"),
    TEST_MEANING("单词拼写"),
    TEST_PRONUNCIATION("听音辨词"),
    ;
    private String description;

    TestType(String description) {
        this.description = description;
    }

    public String getDescription() {
        return description;
    }
}
