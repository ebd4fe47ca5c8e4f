/*
 * Describes one course in a category list by id, image URL, name, introduction and study count,
 * all held as strings.
 */
package com.jalneza.chineseapp.entity.home.courseClassifyEntity;

public class CLCourseEntity {
    private String course_id;
    private String course_img_url;
    private String course_name;
    private String course_introduce;
    /**
     * Kept as text, so it must be parsed before any arithmetic, and an unset count reads as ""
     * rather than zero.
     */
    private String course_study_num;

    /**
     * Returns "" for a null id; as with every getter here, empty text stands for an unset field.
     */
    public String getCourse_id() {
        return course_id == null ? "" : course_id;
    }

    public String getCourse_img_url() {
        return course_img_url == null ? "" : course_img_url;
    }

    public void setCourse_img_url(String course_img_url) {
        this.course_img_url = course_img_url;
    }

    public String getCourse_name() {
        return course_name == null ? "" : course_name;
    }

    public void setCourse_name(String course_name) {
        this.course_name = course_name;
    }

    public String getCourse_introduce() {
        return course_introduce == null ? "" : course_introduce;
    }

    public void setCourse_introduce(String course_introduce) {
        this.course_introduce = course_introduce;
    }

    public String getCourse_study_num() {
        return course_study_num == null ? "" : course_study_num;
    }

    public void setCourse_study_num(String course_study_num) {
        this.course_study_num = course_study_num;
    }
}
