/*
 * Groups a list of CheckOneEntity items under one course title, read through getters and filled
 * through setters.
 */
package com.jalneza.chineseapp.entity.checkEntity;

import java.util.List;

public class CheckTwoEntity {
    private String course_title;
    private List<CheckOneEntity> course_list;

    public String getCourse_title() {
        return course_title == null ? "" : course_title;
    }

    public void setCourse_title(String course_title) {
        this.course_title = course_title;
    }

    /**
     * Returns null when no list was set; unlike the title, it gets no empty default.
     */
    public List<CheckOneEntity> getCourse_list() {
        return course_list;
    }

    public void setCourse_list(List<CheckOneEntity> course_list) {
        this.course_list = course_list;
    }
}
