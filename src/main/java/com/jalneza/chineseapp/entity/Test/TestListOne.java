/*
 * Reply holding a course's exam list: code and msg as in the other replies, and data as the
 * chapters. Each chapter is a TestListTwo whose nodes hold its exam nodes. getMsg returns an empty
 * string when msg is absent.
 */
package com.jalneza.chineseapp.entity.Test;

import java.util.List;

/**
 * 课程考试列表: the chapters of a course, each with its exam nodes.
 */
public class TestListOne {
    private int code;
    private String msg;
    private List<TestListTwo> data;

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

    public List<TestListTwo> getData() {
        return data;
    }

    public void setData(List<TestListTwo> data) {
        this.data = data;
    }
}
