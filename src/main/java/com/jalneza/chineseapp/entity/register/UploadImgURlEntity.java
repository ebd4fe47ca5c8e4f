/*
 * getData returns "" when no URL came back, so an empty string, not null, is what signals a
 * missing picture URL.
 */
package com.jalneza.chineseapp.entity.register;

/**
 * Reply of the head picture upload: data is the picture's URL.
 */
public class UploadImgURlEntity {
    private int code;
    private String msg;
    private String data;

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

    public String getData() {
        return data == null ? "" : data;
    }

    public void setData(String data) {
        this.data = data;
    }
}
