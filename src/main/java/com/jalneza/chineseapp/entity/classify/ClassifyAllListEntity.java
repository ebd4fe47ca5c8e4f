/*
 * Wraps the reply that lists course categories: a code and a message beside a list of
 * ClassifyEntity top categories.
 */
package com.jalneza.chineseapp.entity.classify;

import java.util.List;

/**
 * All course categories; each top category holds its sub-categories in children.
 */
public class ClassifyAllListEntity {
    private int code;
    private String msg;
    private List<ClassifyEntity> data;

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
     * Returns the list as set, so it may be null; the sub-categories of each entry come from its
     * getChildren.
     */
    public List<ClassifyEntity> getData() {
        return data;
    }

    public void setData(List<ClassifyEntity> data) {
        this.data = data;
    }
}
