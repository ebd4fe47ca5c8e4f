/*
 * Models one heading in a course's contents: a title, the ContentTwoEntity rows beneath it, and a
 * flag for whether those rows are shown.
 */
package com.jalneza.chineseapp.entity.courseContent;

import java.util.List;

public class ContentOneEntity {
    private String title;
    private List<ContentTwoEntity> contentTwoEntityList;
    /**
     * Defaults to false, so a new heading starts collapsed until setState(true) is called.
     */
    private boolean state;    // true = expanded

    public String getTitle() {
        return title == null ? "" : title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public List<ContentTwoEntity> getContentTwoEntityList() {
        return contentTwoEntityList;
    }

    public void setContentTwoEntityList(List<ContentTwoEntity> contentTwoEntityList) {
        this.contentTwoEntityList = contentTwoEntityList;
    }

    public boolean isState() {
        return state;
    }

    public void setState(boolean state) {
        this.state = state;
    }
}
