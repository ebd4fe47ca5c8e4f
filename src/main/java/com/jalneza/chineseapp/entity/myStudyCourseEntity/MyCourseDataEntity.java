/*
 * Top-level reply for the user's study courses in the {code, msg, data} shape. getMsg never
 * returns null, but getData returns null when the reply had no data.
 */
package com.jalneza.chineseapp.entity.myStudyCourseEntity;

/**
 * 我的学习课程
 */
public class MyCourseDataEntity {
    private int code;
    private String msg;
    private MyCourseListEntity data;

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

    public MyCourseListEntity getData() {
        return data;
    }

    public void setData(MyCourseListEntity data) {
        this.data = data;
    }
}
