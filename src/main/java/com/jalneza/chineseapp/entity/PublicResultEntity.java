package com.jalneza.chineseapp.entity;

/**
 * Reply of the endpoints that only report success (code 200) or failure (msg). data is
 * whatever the endpoint returns (a link, an id, or nothing); callers only read it as text.
 */
public class PublicResultEntity {
    private int code;
    private String msg;
    private Object data;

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

    public Object getData() {
        return data;
    }

    public void setData(Object data) {
        this.data = data;
    }
}
