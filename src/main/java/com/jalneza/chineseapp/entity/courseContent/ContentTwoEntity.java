/*
 * Holds the title of one row under a ContentOneEntity heading; an unset title reads as "".
 */
package com.jalneza.chineseapp.entity.courseContent;

public class ContentTwoEntity {
    private String title;

    public String getTitle() {
        return title == null ? "" : title;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
