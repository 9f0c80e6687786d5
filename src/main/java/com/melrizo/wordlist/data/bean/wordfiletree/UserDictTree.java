/*
 * One closure-table row linking an ancestor node to a descendant at a given distance, where 0
 * means a node's row to itself.
 */
package com.melrizo.wordlist.data.bean.wordfiletree;

/**
 * 词本文件数的闭包结构(Closure Table Structure)
 */
public class UserDictTree {

    public int ancestor;
    public int descendant;
    public int distance;

    public UserDictTree(int ancestor, int descendant, int distance) {
        this.ancestor = ancestor;
        this.descendant = descendant;
        this.distance = distance;
    }

}
