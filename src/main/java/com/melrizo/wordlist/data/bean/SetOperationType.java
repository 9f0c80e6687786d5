/*
 * Three set operations, each storing a display label with its symbol.
 */
package com.melrizo.wordlist.data.bean;

/**
 * 集合操作
 */
public enum SetOperationType {
    UNION("并集(∪)"), INTERSECT("交集(∩)"), EXCEPT("差集(－)");

    private String description;

    SetOperationType(String description) {
        this.description = description;
    }
}
