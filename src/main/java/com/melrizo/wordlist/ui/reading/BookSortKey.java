/*
 * Two sort orders for the library book list, each keeping only its second constructor argument as
 * its display label.
 */
package com.melrizo.wordlist.ui.reading;

import com.melrizo.wordlist.data.bean.condition.EnumConvert;

public enum BookSortKey implements EnumConvert {
    RECENTLY_OPENED("recently opened","最近打开"),
    RECENTLY_ADDED("recently added","最近添加");
    public String label;
    BookSortKey(String gName, String label) {
        this.label = label;
    }
}
