/*
 * Top-level reply holding one course outline tree in the {code, msg, data} shape. getMsg never
 * returns null; getData returns null when the reply carried no tree.
 */
package com.jalneza.chineseapp.entity.outlineEntity;

/**
 * 课程目录: data is the root node.
 */
public class HomeCourseOutLineOne {
    private int code;
    private String msg;
    private HomeCourseOutLineTwo data;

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

    public HomeCourseOutLineTwo getData() {
        return data;
    }

    public void setData(HomeCourseOutLineTwo data) {
        this.data = data;
    }
}
