/*
 * Wraps a reply holding a list of CourseDiscussEntity discussions next to its code and message.
 */
package com.jalneza.chineseapp.entity.courseDiscuss;

import java.util.List;

/**
 * 讨论列表
 */
public class CourseDiscussListEntity {
    private int code;
    private String msg;
    private List<CourseDiscussEntity> data;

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
     * Returns the list as set, possibly null, with no empty default such as getMsg has.
     */
    public List<CourseDiscussEntity> getData() {
        return data;
    }

    public void setData(List<CourseDiscussEntity> data) {
        this.data = data;
    }
}
