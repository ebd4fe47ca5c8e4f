package com.jalneza.chineseapp.entity;

import java.util.List;

/**
 * Reply whose data is a list of strings, e.g. the free slots of a day as "time,userName".
 */
public class PublicResultStringListEntity {
    private int code;
    private String msg;
    private List<String> data;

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

    public List<String> getData() {
        return data;
    }

    public void setData(List<String> data) {
        this.data = data;
    }
}
