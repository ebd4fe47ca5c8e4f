/*
 * Top-level response holding a numeric code, a message and the course list payload; getData may
 * return null, while getMsg turns a null message into an empty string.
 */
package com.jalneza.chineseapp.entity.myStudyCourseEntity;

/**
 * 我的学习课程
 */
public class MyCustomCourseDataEntity {
    private int code;
    private MyCourseListEntity data;
    private String msg;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public MyCourseListEntity getData() {
        return data;
    }

    public void setData(MyCourseListEntity data) {
        this.data = data;
    }

    public String getMsg() {
        if (msg == null) {
            return "";
        }
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }
}
