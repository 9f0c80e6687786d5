/*
 * Filter values for test outcomes, all or known or unknown only, each with a display description.
 */
package com.melrizo.wordlist.data.bean.study;

public enum TestResult {
    ALL("全部"),
    KNOW("认识"),
    UN_KNOW("不认识"),
    ;
    private String description;

    TestResult(String description) {
        this.description = description;
    }

    public String getDescription() {
        return description;
    }
}
