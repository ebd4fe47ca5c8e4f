package com.jalneza.chineseapp.entity.loginEntity;

/**
 * Reply of the register request.
 */
public class UserLoginListEntity {
    private int code;
    private String msg;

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
}
