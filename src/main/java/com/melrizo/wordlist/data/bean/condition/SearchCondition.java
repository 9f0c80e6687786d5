/*
 * Pairs a search type with search text, defaulting to WORD and an empty string. Text is kept only
 * when AppUtils.matchesSearchType accepts it for the current type; otherwise it becomes empty.
 * Changing the type while the text is non-empty requires the same check to pass.
 */
package com.melrizo.wordlist.data.bean.condition;

import android.text.TextUtils;

import app.util.AppUtils;

import java.util.Objects;

public class SearchCondition implements Cloneable{
    private SearchType searchType;
    private String searchText;

    public SearchCondition() {
        this.searchType = SearchType.WORD;
        this.searchText = "";
    }

    public SearchCondition(SearchCondition searchCondition){
        if(searchCondition == null){
            this.searchType = SearchType.WORD;
            this.searchText = "";
        }else{
            this.searchType = searchCondition.searchType;
            this.searchText = searchCondition.searchText;
        }

    }

    /**
     * The type is stored before the text is checked against it, and rejected text is stored as an
     * empty string rather than raising an error.
     */
    public SearchCondition(SearchType searchType, String searchText){
        this.searchType = searchType;
        if(AppUtils.matchesSearchType(searchType, searchText)){
            this.searchText = searchText;
        }else{
            this.searchText = "";
        }
    }

    public String getSearchText() {
        return searchText;
    }

    public SearchType getSearchType() {
        return searchType;
    }

    public void setSearchText(String searchText) {
        if(AppUtils.matchesSearchType(searchType, searchText)){
            this.searchText = searchText;
        }else{
            this.searchText = "";
        }
    }

    /**
     * Throws IllegalArgumentException instead of clearing the text. To change both values, clear
     * the text or set the type while it is empty, then set the new text.
     */
    public void setSearchType(SearchType searchType) {
        // TextUtils.isEmpty is true for null or "", so any type is accepted then.
        if(!TextUtils.isEmpty(searchText)){
            if(AppUtils.matchesSearchType(searchType, searchText)){
                this.searchType = searchType;
            }else{
                throw new IllegalArgumentException("SearchType is not corresponding of SearchText");
            }

        }else {
            this.searchType = searchType;
        }
    }

    @Override
    public boolean equals(Object obj) {
        if(obj != null && getClass() == obj.getClass()){
            SearchCondition searchCondition = (SearchCondition)obj;
            return this.searchType == searchCondition.searchType &&
                    this.searchText.equals(searchCondition.searchText);
        }else{
            return false;
        }
    }

    @Override
    public int hashCode() {
        return Objects.hash(searchType, searchText);
    }
}
