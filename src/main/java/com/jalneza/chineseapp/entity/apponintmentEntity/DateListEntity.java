/*
 * Reply wrapper for the server date. code stays 0 if absent, msg reads as empty when missing, and
 * data holds the date.
 */
package com.jalneza.chineseapp.entity.apponintmentEntity;

/**
 * The server's current date (year, month, day).
 */
public class DateListEntity {
    private int code;
    private String msg;
    /**
     * Null when the reply carries no data.
     */
    private DateEntity data;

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

    public DateEntity getData() {
        return data;
    }

    public void setData(DateEntity data) {
        this.data = data;
    }
}
