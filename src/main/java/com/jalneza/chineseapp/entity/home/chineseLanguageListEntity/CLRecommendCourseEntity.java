/*
 * Describes one recommended course by an image, a title and an introduction, all kept as strings.
 */
package com.jalneza.chineseapp.entity.home.chineseLanguageListEntity;

public class CLRecommendCourseEntity {
    private String course_image;
    private String course_title;
    private String course_introduce;

    /**
     * Each getter in this class maps a null field to "", so the value can be shown without a null
     * check.
     */
    public String getCourse_image() {
        return course_image == null ? "" : course_image;
    }

    public void setCourse_image(String course_image) {
        this.course_image = course_image;
    }

    public String getCourse_title() {
        return course_title == null ? "" : course_title;
    }

    public void setCourse_title(String course_title) {
        this.course_title = course_title;
    }

    public String getCourse_introduce() {
        return course_introduce == null ? "" : course_introduce;
    }

    public void setCourse_introduce(String course_introduce) {
        this.course_introduce = course_introduce;
    }
}
