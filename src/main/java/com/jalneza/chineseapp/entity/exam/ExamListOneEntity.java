/*
 * Pairs the code and message of a reply with an ExamListTwoEntity payload. getMsg maps null to "",
 * while getData returns null when unset.
 */
package com.jalneza.chineseapp.entity.exam;

/**
 * 试卷题目
 */
public class ExamListOneEntity {
    private int code;
    private String msg;
    private ExamListTwoEntity data;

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

    public ExamListTwoEntity getData() {
        return data;
    }

    public void setData(ExamListTwoEntity data) {
        this.data = data;
    }
}
