package com.jalneza.chineseapp.entity.loginEntity;

/**
 * Reply of the login and register requests: {code, msg, data} with the signed-in user in data.
 */
public class UserLoginListEntity {
    private int code;
    private String msg;
    private UserLoginEntity data;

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

    public UserLoginEntity getData() {
        return data;
    }

    public void setData(UserLoginEntity data) {
        this.data = data;
    }
}
