/*
 * Wraps a reply carrying one page of a category's courses, with the page held in a
 * ClassifyCourseListEntity.
 */
package com.jalneza.chineseapp.entity.classify;

/**
 * One page of the courses of a category.
 */
public class ClassifyCourseDataEntity {
    private int code;
    private String msg;
    private ClassifyCourseListEntity data;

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
     * May return null. The courses come from getData().getList() and the overall count from
     * getData().getTotal().
     */
    public ClassifyCourseListEntity getData() {
        return data;
    }

    public void setData(ClassifyCourseListEntity data) {
        this.data = data;
    }
}
