/*
 * Describes a single course by title and introduction, a discount flag, and its learning styles as
 * SingleCourseClassifyEntity items.
 */
package com.jalneza.chineseapp.entity.home.singleEntity;

import java.util.List;

public class SingleCourseInfoEntity {
    private String course_title;
    private String course_introduction;
    /**
     * Defaults to 0 when unset, which is not 1, so the p_ prices of the styles then do not apply.
     */
    private int preferential;    // 1 = discounted prices apply
    private List<SingleCourseClassifyEntity> courselearningstyle_list;

    public String getCourse_title() {
        return course_title == null ? "" : course_title;
    }

    public void setCourse_title(String course_title) {
        this.course_title = course_title;
    }

    public String getCourse_introduction() {
        return course_introduction == null ? "" : course_introduction;
    }

    public void setCourse_introduction(String course_introduction) {
        this.course_introduction = course_introduction;
    }

    public int getPreferential() {
        return preferential;
    }

    public void setPreferential(int preferential) {
        this.preferential = preferential;
    }

    /**
     * Returns null when unset; among the styles, the one whose ifdefault is 2 is the selected one.
     */
    public List<SingleCourseClassifyEntity> getCourselearningstyle_list() {
        return courselearningstyle_list;
    }

    public void setCourselearningstyle_list(List<SingleCourseClassifyEntity> courselearningstyle_list) {
        this.courselearningstyle_list = courselearningstyle_list;
    }
}
