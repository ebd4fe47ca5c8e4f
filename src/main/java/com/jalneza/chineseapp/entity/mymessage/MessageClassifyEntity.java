/*
 * One message category: its id and display name, both returned as an empty string when missing
 * instead of null.
 */
package com.jalneza.chineseapp.entity.mymessage;

public class MessageClassifyEntity {
    private String categoryId;
    private String categoryName;

    public String getCategoryId() {
        return categoryId == null ? "" : categoryId;
    }

    public void setCategoryId(String categoryId) {
        this.categoryId = categoryId;
    }

    public String getCategoryName() {
        return categoryName == null ? "" : categoryName;
    }

    public void setCategoryName(String categoryName) {
        this.categoryName = categoryName;
    }
}
