/*
 * Wraps a reply listing LiveCourseEntity lessons, together with its code and message.
 */
package com.jalneza.chineseapp.entity.home.homeLiveEntity;

import java.util.List;

/**
 * 我的直播课
 */
public class LiveCourseListEntity {
    private int code;
    private String msg;
    private List<LiveCourseEntity> data;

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
     * Returns the list as set, so it is null when unset; each entry's beginTime is in
     * milliseconds.
     */
    public List<LiveCourseEntity> getData() {
        return data;
    }

    public void setData(List<LiveCourseEntity> data) {
        this.data = data;
    }
}
