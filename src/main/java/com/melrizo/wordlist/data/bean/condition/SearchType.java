package com.melrizo.wordlist.data.bean.condition;

/**
 * Kind of search text; AppUtils.matchesSearchType decides whether a text fits a type.
 */
public enum SearchType {
    WORD,
    TRANSLATION,
    ILLEGAL
}
