/*
 * Holds the name of one course category; getClassify_name gives "" when the name is null.
 */
package com.jalneza.chineseapp.entity.home.courseClassifyEntity;

public class CourseClassifyEntity {
    private String classify_name;

    public String getClassify_name() {
        return classify_name == null ? "" : classify_name;
    }

    public void setClassify_name(String classify_name) {
        this.classify_name = classify_name;
    }
}
