/*
 * Holds one search title; its getter returns an empty string instead of null.
 */
package com.jalneza.chineseapp.entity;

public class SearchHistoryEntity {

    private String SearchTitle;

    public String getSearchTitle() {
        return SearchTitle == null ? "" : SearchTitle;
    }

    public void setSearchTitle(String SearchTitle) {
        this.SearchTitle = SearchTitle;
    }
}
