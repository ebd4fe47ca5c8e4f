/*
 * Holds the reply of BeginStudyURL as a status code, a message and a payload. getMsg gives ""
 * instead of null, while getData returns null when no payload was set.
 */
package com.jalneza.chineseapp.entity.beginStudy;

/**
 * Reply of BeginStudyURL.
 */
public class Entity1 {
    private int code;
    private String msg;
    private Entity2 data;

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

    public Entity2 getData() {
        return data;
    }

    public void setData(Entity2 data) {
        this.data = data;
    }
}
