/*
 * Top-level reply for a course syllabus in the {code, msg, data} shape. getMsg never returns null,
 * but getData returns the list as stored, null when absent.
 */
package com.jalneza.chineseapp.entity.outlineEntity;

import java.util.List;

/**
 * 课程大纲
 */
public class OutlineListDataEntity {
    private int code;
    private String msg;
    private List<OutlineOneEntity> data;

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

    public List<OutlineOneEntity> getData() {
        return data;
    }

    public void setData(List<OutlineOneEntity> data) {
        this.data = data;
    }
}
