/*
 * Pairs the reply's code and message with a list of sections, whose courses are read through
 * HomeCourseSectionEntity.getList.
 */
package com.jalneza.chineseapp.entity.home.homeRecommendCourseEntity;

import java.util.List;

/**
 * The course sections of the home tab (GetHomeCourseURL), each with its courses.
 */
public class HomeCourseSectionListEntity {
    private int code;
    private String msg;
    private List<HomeCourseSectionEntity> data;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMsg() {
        return msg == null ? "" : msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    /**
     * Unlike HomeCourseSectionEntity.getList, this returns null when unset rather than an empty
     * list, so the outer list needs its own null check.
     */
    public List<HomeCourseSectionEntity> getData() {
        return data;
    }

    public void setData(List<HomeCourseSectionEntity> data) {
        this.data = data;
    }
}
