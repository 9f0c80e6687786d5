/*
 * Bundles filter, order and search conditions by reference without copying them, so changes to the
 * parts show through this object.
 */
package com.melrizo.wordlist.data.bean.condition;

import java.util.Objects;

public class WordCondition implements Cloneable{
    private FilterCondition filterCondition;
    private OrderCondition orderCondition;
    private SearchCondition searchCondition;

    /**
     * Stores whatever it is given, including null.
     */
    public WordCondition(FilterCondition filterCondition, OrderCondition orderCondition, SearchCondition searchCondition){
        this.filterCondition = filterCondition;
        this.orderCondition = orderCondition;
        this.searchCondition = searchCondition;
    }

    public FilterCondition getFilterCondition() {
        return filterCondition;
    }

    public OrderCondition getOrderCondition() {
        return orderCondition;
    }

    public SearchCondition getSearchCondition() {
        return searchCondition;
    }

    @Override
    public boolean equals(Object obj) {
        if(obj != null && getClass() == obj.getClass()){
            WordCondition wordCondition = (WordCondition)obj;
            // Any null part on this side makes the result false, even when the other object holds
            // the same nulls. A null on the other side is passed to the part's equals, which
            // returns false for null.
            return this.filterCondition != null && this.orderCondition != null && this.searchCondition != null &&
                    this.filterCondition.equals(wordCondition.filterCondition) &&
                    this.orderCondition.equals(wordCondition.orderCondition) &&
                    this.searchCondition.equals(wordCondition.searchCondition);
        }else {
            return false;
        }
    }

    @Override
    public int hashCode() {
        return Objects.hash(filterCondition, orderCondition, searchCondition);
    }
}
