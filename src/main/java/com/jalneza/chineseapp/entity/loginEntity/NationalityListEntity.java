/*
 * Wraps a reply with a list of NationalityEntity items beside its code and message. getData
 * returns the list as set, so it may be null.
 */
package com.jalneza.chineseapp.entity.loginEntity;

import java.util.List;

/**
 * 国籍列表
 */
public class NationalityListEntity {
    private int code;
    private String msg;
    private List<NationalityEntity> data;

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

    public List<NationalityEntity> getData() {
        return data;
    }

    public void setData(List<NationalityEntity> data) {
        this.data = data;
    }
}
