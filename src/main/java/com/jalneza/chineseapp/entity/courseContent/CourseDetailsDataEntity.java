/*
 * Wraps a reply for one course's details: an int code, a message read as "" when null, and a
 * CourseDetailsEntity payload that may be null.
 */
package com.jalneza.chineseapp.entity.courseContent;

/**
 * 课程详情
 */
public class CourseDetailsDataEntity {
    private int code;
    private String msg;
    private CourseDetailsEntity data;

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

    public CourseDetailsEntity getData() {
        return data;
    }

    public void setData(CourseDetailsEntity data) {
        this.data = data;
    }
}
