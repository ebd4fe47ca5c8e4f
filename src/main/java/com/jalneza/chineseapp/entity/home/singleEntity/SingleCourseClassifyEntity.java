/*
 * Holds one learning style: its title, a single and a group price, their p_ counterparts, and a
 * selection flag. Every price is kept as a string.
 */
package com.jalneza.chineseapp.entity.home.singleEntity;

/**
 * A learning style of a single course with its prices (p_ = discounted).
 */
public class SingleCourseClassifyEntity {
    private String course_title;
    private String alone_study_price;
    private String group_study_price;
    private String p_alone_study_price;
    private String p_group_study_price;
    /**
     * Defaults to 0 when unset, which is neither 2 nor 1, so a test for 2 treats such a style as
     * not selected.
     */
    private int ifdefault;    // 2 = selected, 1 = not selected

    public String getCourse_title() {
        return course_title == null ? "" : course_title;
    }

    public void setCourse_title(String course_title) {
        this.course_title = course_title;
    }

    /**
     * Prices are strings, so they must be parsed before comparing or adding. As text, "12.5" sorts
     * before "9", and an unset price reads as "", which does not parse as a number.
     */
    public String getAlone_study_price() {
        return alone_study_price == null ? "" : alone_study_price;
    }

    public void setAlone_study_price(String alone_study_price) {
        this.alone_study_price = alone_study_price;
    }

    public String getGroup_study_price() {
        return group_study_price == null ? "" : group_study_price;
    }

    public void setGroup_study_price(String group_study_price) {
        this.group_study_price = group_study_price;
    }

    /**
     * Returns "" when unset. The p_ pair is the one that applies when
     * SingleCourseInfoEntity.getPreferential is 1.
     */
    public String getP_alone_study_price() {
        return p_alone_study_price == null ? "" : p_alone_study_price;
    }

    public void setP_alone_study_price(String p_alone_study_price) {
        this.p_alone_study_price = p_alone_study_price;
    }

    public String getP_group_study_price() {
        return p_group_study_price == null ? "" : p_group_study_price;
    }

    public void setP_group_study_price(String p_group_study_price) {
        this.p_group_study_price = p_group_study_price;
    }

    public int getIfdefault() {
        return ifdefault;
    }

    public void setIfdefault(int ifdefault) {
        this.ifdefault = ifdefault;
    }
}
